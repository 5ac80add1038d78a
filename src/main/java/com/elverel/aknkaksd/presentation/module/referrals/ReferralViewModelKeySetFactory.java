/*
 * Dagger factory for the HiltViewModelMap.KeySet string that the referral view model module
 * contributes; get and provideKeySet both end in ReferralViewModelKey.provideViewModelKey.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class ReferralViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * One shared instance is created when InstanceHolder is first loaded, since the factory holds no
   * state.
   */
  public static ReferralViewModelKeySetFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call returns the key from provideViewModelKey, passed through Preconditions.checkNotNullFromProvides.
   */
  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReferralViewModelModule.ReferralViewModelKey.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final ReferralViewModelKeySetFactory INSTANCE = new ReferralViewModelKeySetFactory();
  }
}
