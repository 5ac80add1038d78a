/*
 * Registers FollowedAnchorViewModel for Hilt's view-model lookup in two halves. BindsModule, in
 * the view-model component, adds the instance to a map of ViewModel keyed by the class's full
 * name. KeyModule, in the activity-retained component, adds the same string to a key set. Hilt's
 * default factory checks that set to decide which view models it creates, so the two strings must
 * match exactly.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FollowedAnchorViewModel.class
)
public final class FollowedAnchorViewModel_HiltModules {
  private FollowedAnchorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.module.main.anchors.followed.FollowedAnchorViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FollowedAnchorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on bindViewModel above, or the map entry is never looked up.
      return "com.elverel.aknkaksd.presentation.module.main.anchors.followed.FollowedAnchorViewModel";
    }
  }
}
