/*
 * Registers PlayerViewModel with Hilt's view-model support in two halves that must agree.
 * BindsModule, in ViewModelComponent, maps the class-name string to a PlayerViewModel instance.
 * KeyModule, in ActivityRetainedComponent, adds the same string to the key set Hilt consults
 * before using that map. If the two strings diverge, for instance after the class moves, Hilt will
 * not find the view model.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player;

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
    topLevelClass = PlayerViewModel.class
)
public final class PlayerViewModelHiltModules {
  /**
   * The private constructor keeps this class a holder for the two modules only.
   */
  private PlayerViewModelHiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PlayerViewModel vmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelClassName() {
      return "com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerViewModel";
    }
  }
}
