/*
 * Registers HotAnchorViewModel with Hilt's view-model lookup. BindsModule, in the view-model
 * component, places the instance into a ViewModel map under the class's full name. KeyModule, in
 * the activity-retained component, contributes the same string to a key set that Hilt's default
 * factory consults. Renaming the class requires both strings to change together.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.hot;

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
    topLevelClass = HotAnchorViewModel.class
)
public final class HotAnchorViewModel_HiltModules {
  private HotAnchorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.module.main.anchors.hot.HotAnchorViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(HotAnchorViewModel vm);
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
      // Must match the @StringKey on bindViewModel exactly.
      return "com.elverel.aknkaksd.presentation.module.main.anchors.hot.HotAnchorViewModel";
    }
  }
}
