/*
 * Registers GameListViewModel with Hilt. One module adds its fully qualified class name to the key
 * set in the activity-retained component. The other binds the ViewModel into a string-keyed map in
 * the ViewModel component. Both strings must stay identical, or the key will not match the map
 * entry.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist;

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
 * Hilt modules that register {@link GameListViewModel}.
 */
@OriginatingElement(topLevelClass = GameListViewModel.class)
public final class GameListViewModelModule {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private GameListViewModelModule() {
  }

  /**
   * Provides the key under which {@link GameListViewModel} is registered.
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
      // Must match the @StringKey on bind() below and GameListViewModel's fully qualified name.
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist.GameListViewModel";
    }
  }

  /**
   * Binds {@link GameListViewModel} into the Hilt ViewModel map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist.GameListViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(GameListViewModel viewModel);
  }
}
