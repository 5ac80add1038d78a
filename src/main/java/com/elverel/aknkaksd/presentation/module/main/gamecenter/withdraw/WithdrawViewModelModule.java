package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.i_2;

@i3.a_2(
    topLevelClass = WithdrawViewModel.class
)
public final class WithdrawViewModelModule {
  private WithdrawViewModelModule() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public abstract static class WithdrawViewModelBindingModule {
    private WithdrawViewModelBindingModule() {
    }

    /**
     * This key must equal WithdrawViewModel's fully qualified name, as must getViewModelClassName;
     * moving or renaming the class means changing both strings.
     */
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindWithdrawViewModel(WithdrawViewModel gamecenterWithdrawViewModel);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class WithdrawViewModelKeyModule {
    private WithdrawViewModelKeyModule() {
    }

    @i_2
    @HiltViewModelMap.KeySet
    @x3.e_2
    public static String getViewModelClassName() {
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawViewModel";
    }
  }
}
