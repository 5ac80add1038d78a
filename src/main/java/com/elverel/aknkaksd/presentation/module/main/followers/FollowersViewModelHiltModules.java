package com.elverel.aknkaksd.presentation.module.main.followers;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = FollowersViewModel.class
)
public final class FollowersViewModelHiltModules {
  private FollowersViewModelHiltModules() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its fully qualified name, which must match the string KeyModule
     * returns.
     */
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.main.followers.FollowersViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(FollowersViewModel vm);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @x3.e_2
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the class's fully qualified name and the key above; update both on rename or
      // move.
      return "com.elverel.aknkaksd.presentation.module.main.followers.FollowersViewModel";
    }
  }
}
