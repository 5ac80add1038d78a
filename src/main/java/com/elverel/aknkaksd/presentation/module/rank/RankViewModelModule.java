/*
 * Hilt modules that register RankViewModel with Hilt's ViewModel factory. The binding module puts
 * the ViewModel into the ViewModel component's map under its class-name key. The key module adds
 * the same string to the key set in the activity-retained component.
 */
package com.elverel.aknkaksd.presentation.module.rank;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RankViewModel.class
)
public final class RankViewModelModule {
  private RankViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RankViewModelBindingModule {
    private RankViewModelBindingModule() {
    }

    /**
     * This key must match the string returned by provideRankViewModelKey, or the map entry and the
     * key set would disagree.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.rank.RankViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindRankViewModel(RankViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RankViewModelKeyModule {
    private RankViewModelKeyModule() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provideRankViewModelKey() {
      return "com.elverel.aknkaksd.presentation.module.rank.RankViewModel";
    }
  }
}
