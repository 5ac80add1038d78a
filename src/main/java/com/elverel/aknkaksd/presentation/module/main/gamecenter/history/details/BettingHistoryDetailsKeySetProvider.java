package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class BettingHistoryDetailsKeySetProvider implements dagger.internal.h_2<String> {
  /**
   * Holder idiom: the singleton is created on the first getInstance call, and class initialisation
   * makes that thread-safe.
   */
  private static final class KeySetProviderHolder {
    private static final BettingHistoryDetailsKeySetProvider INSTANCE = new BettingHistoryDetailsKeySetProvider();
  }

  public static BettingHistoryDetailsKeySetProvider getInstance() {
    return KeySetProviderHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // The key is read from BettingHistoryDetailsKeyModule, so both places share one string.
    return p_2.f(BettingHistoryDetailsModule.BettingHistoryDetailsKeyModule.provideViewModelKey());
  }
}
