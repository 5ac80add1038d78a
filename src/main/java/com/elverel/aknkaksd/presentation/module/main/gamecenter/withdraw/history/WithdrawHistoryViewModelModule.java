package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = WithdrawHistoryViewModel.class
)
public final class WithdrawHistoryViewModelModule {
  /**
   * Private constructor, so this class is never instantiated; it only groups the nested modules.
   */
  private WithdrawHistoryViewModelModule() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history.WithdrawHistoryViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WithdrawHistoryViewModel vm);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @x3.e_2
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Same string as the map key on bindViewModel; the two must match character for character.
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history.WithdrawHistoryViewModel";
    }
  }
}
