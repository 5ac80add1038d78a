package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import androidx.lifecycle.ViewModel;

@i3.a_2(topLevelClass = BettingHistoryVendorViewModel.class)
public final class BettingHistoryVendorViewModelHiltModules {
  /**
   * Holder for the nested modules only; it is never instantiated.
   */
  private BettingHistoryVendorViewModelHiltModules() {
  }

  @y2.h_2
  @dagger.hilt.InstallIn(a3.b_2.class)
  public static final class BettingHistoryVendorViewModelClassName {
    private BettingHistoryVendorViewModelClassName() {
    }

    @x3.e_2
    @y2.i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String getClassName() {
      // Must equal the view model's fully qualified class name and the string on the binding
      // below. Renaming or moving the class means changing both strings.
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.BettingHistoryVendorViewModel";
    }
  }

  @y2.h_2
  @dagger.hilt.InstallIn(a3.f_2.class)
  public abstract static class BettingHistoryVendorViewModelBindingModule {
    private BettingHistoryVendorViewModelBindingModule() {
    }

    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.BettingHistoryVendorViewModel")
    @y2.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(BettingHistoryVendorViewModel vm);
  }
}
