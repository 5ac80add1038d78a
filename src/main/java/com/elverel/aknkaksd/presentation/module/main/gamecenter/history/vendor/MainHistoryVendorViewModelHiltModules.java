package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import androidx.lifecycle.ViewModel;

@i3.a_2(topLevelClass = MainHistoryVendorViewModel.class)
public final class MainHistoryVendorViewModelHiltModules {
  /**
   * Holder for the nested modules only; it is never instantiated.
   */
  private MainHistoryVendorViewModelHiltModules() {
  }

  @y2.h_2
  @dagger.hilt.InstallIn(a3.b_2.class)
  public static final class MainHistoryVendorViewModelClassName {
    private MainHistoryVendorViewModelClassName() {
    }

    @x3.e_2
    @y2.i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String getClassName() {
      // Must equal the view model's fully qualified class name and the string on the binding
      // below. Both change together if the class moves.
      return "com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.MainHistoryVendorViewModel";
    }
  }

  @y2.h_2
  @dagger.hilt.InstallIn(a3.f_2.class)
  public abstract static class MainHistoryVendorViewModelBindingModule {
    private MainHistoryVendorViewModelBindingModule() {
    }

    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.MainHistoryVendorViewModel")
    @y2.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(MainHistoryVendorViewModel vm);
  }
}
