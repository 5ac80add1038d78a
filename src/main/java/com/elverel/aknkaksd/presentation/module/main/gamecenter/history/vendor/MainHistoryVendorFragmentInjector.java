/*
 * Fragment-component entry point; the fragment base calls injectFragment on its component once,
 * during attach.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainHistoryVendorFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainHistoryVendorFragmentInjector {
  void injectFragment(MainHistoryVendorFragment fragment);
}
