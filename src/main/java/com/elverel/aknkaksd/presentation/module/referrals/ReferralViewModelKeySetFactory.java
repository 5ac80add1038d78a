package com.elverel.aknkaksd.presentation.module.referrals;

import dagger.internal.h_2;

/**
 * Supplies ReferralViewModel's key to the KeySet named in the annotation. A single stateless
 * instance serves every caller.
 */
@dagger.internal.e_2
@dagger.internal.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.s_2
public final class ReferralViewModelKeySetFactory implements h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ReferralViewModelKeySetFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call returns the key from provideViewModelKey, passed through p_2.f.
   */
  public static String provideKeySet() {
    return dagger.internal.p_2.f(ReferralViewModelModule.ReferralViewModelKey.provideViewModelKey());
  }

  /**
   * Holder class: INSTANCE is created on the first getInstance() call, and the JVM's class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ReferralViewModelKeySetFactory INSTANCE = new ReferralViewModelKeySetFactory();
  }
}
