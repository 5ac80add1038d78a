package com.elverel.aknkaksd.presentation.module.main.topup.main;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers TopupMainViewModel in Hilt's view model map and key set under its fully qualified
 * class name.
 */
@i3.a_2(
    topLevelClass = TopupMainViewModel.class
)
public final class TopupMainViewModelModule {
  private TopupMainViewModelModule() {
  }

  @InstallIn(a3.f_2.class)
  @y2.h_2
  public static abstract class TopupMainViewModelBinds {
    private TopupMainViewModelBinds() {
    }

    /**
     * This key string must equal the one returned by provideTopupMainViewModelKey.
     */
    @y2.a_2
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindTopupMainViewModel(TopupMainViewModel viewModel);
  }

  @InstallIn(a3.b_2.class)
  @y2.h_2
  public static final class TopupMainViewModelKey {
    private TopupMainViewModelKey() {
    }

    @y2.i_2
    @x3.e_2
    @HiltViewModelMap.KeySet
    public static String provideTopupMainViewModelKey() {
      // Must stay identical to the map key on bindTopupMainViewModel.
      return "com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainViewModel";
    }
  }
}
