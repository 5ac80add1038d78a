/*
 * Hilt modules that register RankListViewModel so Hilt's ViewModel factory can build it. The
 * binding module adds the ViewModel to the ViewModel component's map under its fully qualified
 * class name. The key module adds the same name to the key set in the activity-retained component.
 */
package com.elverel.aknkaksd.presentation.module.rank.container;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RankListViewModel.class
)
public final class RankListViewModelModule {
  private RankListViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RankListViewModelBindingModule {
    private RankListViewModelBindingModule() {
    }

    /**
     * This key must equal the string returned by provideRankListViewModelKey, so that the map
     * entry and the key set agree.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.rank.container.RankListViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindRankListViewModel(RankListViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RankListViewModelKeyModule {
    private RankListViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideRankListViewModelKey() {
      return "com.elverel.aknkaksd.presentation.module.rank.container.RankListViewModel";
    }
  }
}
