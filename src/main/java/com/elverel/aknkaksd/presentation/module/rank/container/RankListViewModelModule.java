package com.elverel.aknkaksd.presentation.module.rank.container;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = RankListViewModel.class
)
public final class RankListViewModelModule {
  private RankListViewModelModule() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public abstract static class RankListViewModelBindingModule {
    private RankListViewModelBindingModule() {
    }

    /**
     * Registers RankListViewModel in the view model map under its fully qualified class name.
     */
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.rank.container.RankListViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindRankListViewModel(RankListViewModel vm);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class RankListViewModelKeyModule {
    private RankListViewModelKeyModule() {
    }

    /**
     * This string must equal the name on bindRankListViewModel. Both must change together if the
     * class moves package.
     */
    @x3.e_2
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static String provideRankListViewModelKey() {
      return "com.elverel.aknkaksd.presentation.module.rank.container.RankListViewModel";
    }
  }
}
