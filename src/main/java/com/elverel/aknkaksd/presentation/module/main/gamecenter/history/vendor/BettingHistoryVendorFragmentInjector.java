/*
 * Fragment-component entry point: the fragment base casts its component to this type and calls
 * injectFragment once on attach.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BettingHistoryVendorFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BettingHistoryVendorFragmentInjector {
  void injectFragment(BettingHistoryVendorFragment fragment);
}
