package com.elverel.aknkaksd.presentation.module.rank;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = RankViewModel.class
)
public final class RankViewModelModule {
  private RankViewModelModule() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public abstract static class RankViewModelBindingModule {
    private RankViewModelBindingModule() {
    }

    /**
     * Binds RankViewModel into the view model map under its fully qualified class name.
     */
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.rank.RankViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindRankViewModel(RankViewModel vm);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class RankViewModelKeyModule {
    private RankViewModelKeyModule() {
    }

    /**
     * Must return exactly the string on bindRankViewModel. Change both if RankViewModel is renamed
     * or moved.
     */
    @x3.e_2
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static String provideRankViewModelKey() {
      return "com.elverel.aknkaksd.presentation.module.rank.RankViewModel";
    }
  }
}
