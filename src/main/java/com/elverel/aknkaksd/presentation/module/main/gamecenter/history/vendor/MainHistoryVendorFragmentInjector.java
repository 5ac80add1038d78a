package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

@dagger.hilt.InstallIn(a3.c.class)
@i3.a_2(topLevelClass = MainHistoryVendorFragment.class)
@k3.e_2
public interface MainHistoryVendorFragmentInjector {
  /**
   * Entry point this fragment's inject() casts its component to; it is called once per fragment
   * instance.
   */
  void injectFragment(MainHistoryVendorFragment fragment);
}
