/*
 * Registers GameWebViewViewModel with Hilt in two parts. Its class name goes into the key set of
 * the activity-retained component. The ViewModel itself is bound into a string-keyed map in the
 * ViewModel component. Both strings must be identical for the key to match the map entry.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.game;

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

/**
 * Hilt modules that register {@link GameWebViewViewModel}.
 */
@OriginatingElement(topLevelClass = GameWebViewViewModel.class)
public final class GameWebViewViewModelModule {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private GameWebViewViewModelModule() {
  }

  /**
   * Provides the key under which {@link GameWebViewViewModel} is registered.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String key() {
      // Must equal the @StringKey on bind() below and the class's fully qualified name.
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewViewModel";
    }
  }

  /**
   * Binds {@link GameWebViewViewModel} into the Hilt ViewModel map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(GameWebViewViewModel viewModel);
  }
}
