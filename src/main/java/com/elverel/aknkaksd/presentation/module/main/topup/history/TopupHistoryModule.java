package com.elverel.aknkaksd.presentation.module.main.topup.history;

import a3.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import x3.d_2;

/**
 * Binds TopupHistoryViewModel into Hilt's view model map and key set, both under its fully
 * qualified class name.
 */
@i3.a_2(topLevelClass = TopupHistoryViewModel.class)
public final class TopupHistoryModule {
  private TopupHistoryModule() {
  }

  @InstallIn(f_2.class)
  @y2.h_2
  public static abstract class TopupHistoryViewModelBinds {
    private TopupHistoryViewModelBinds() {
    }

    /**
     * This map key string must match the key set string in TopupHistoryViewModelKey exactly.
     */
    @y2.a_2
    @d_2
    @HiltViewModelMap
    @x3.h_2("com.elverel.aknkaksd.presentation.module.main.topup.history.TopupHistoryViewModel")
    public abstract ViewModel bindTopupHistoryViewModel(TopupHistoryViewModel viewModel);
  }

  @InstallIn(value = a3.b_2.class)
  @y2.h_2
  public static final class TopupHistoryViewModelKey {
    private TopupHistoryViewModelKey() {
    }

    @x3.e_2
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static String provideTopupHistoryViewModelKey() {
      // Must stay identical to the map key on bindTopupHistoryViewModel; both name the same class.
      return "com.elverel.aknkaksd.presentation.module.main.topup.history.TopupHistoryViewModel";
    }
  }
}
