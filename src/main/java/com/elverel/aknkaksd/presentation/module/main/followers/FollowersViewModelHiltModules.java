/*
 * Registers FollowersViewModel for lookup by key in two parts. BindsModule puts the instance into
 * a map in the view-model component. KeyModule adds the same key to a set in the activity-retained
 * component. Both use the class's full name as a string literal, so the two literals must stay
 * identical.
 */
package com.elverel.aknkaksd.presentation.module.main.followers;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FollowersViewModel.class
)
public final class FollowersViewModelHiltModules {
  private FollowersViewModelHiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.followers.FollowersViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(FollowersViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // FollowersViewModelKeySetProvider.keyValue reads this value and checks that it is non-null.
      return "com.elverel.aknkaksd.presentation.module.main.followers.FollowersViewModel";
    }
  }
}
