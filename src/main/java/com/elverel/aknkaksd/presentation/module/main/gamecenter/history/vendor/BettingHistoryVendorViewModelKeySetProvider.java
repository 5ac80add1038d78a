/*
 * Supplies the view model's class-name key as a String factory: get and provideKey both return
 * getClassName from the key-set module, checked for null.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BettingHistoryVendorViewModelKeySetProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static BettingHistoryVendorViewModelKeySetProvider create() {
    // The holder class yields one shared instance, created the first time create is called; the
    // provider has no state, so every caller can share it.
    return BettingHistoryVendorViewModelKeySetHolder.INSTANCE;
  }

  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BettingHistoryVendorViewModelHiltModules.BettingHistoryVendorViewModelClassName.getClassName());
  }

  private static final class BettingHistoryVendorViewModelKeySetHolder {
    private static final BettingHistoryVendorViewModelKeySetProvider INSTANCE = new BettingHistoryVendorViewModelKeySetProvider();
  }
}
