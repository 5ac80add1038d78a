/*
 * A String factory that returns the view model's class-name key; get delegates to provideKey,
 * which null-checks getClassName's result.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MainHistoryVendorViewModelKeySetProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MainHistoryVendorViewModelKeySetProvider create() {
    // Returns one stateless instance, created through the holder class on the first call and
    // reused by every caller.
    return MainHistoryVendorViewModelKeySetHolder.INSTANCE;
  }

  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MainHistoryVendorViewModelHiltModules.MainHistoryVendorViewModelClassName.getClassName());
  }

  private static final class MainHistoryVendorViewModelKeySetHolder {
    private static final MainHistoryVendorViewModelKeySetProvider INSTANCE = new MainHistoryVendorViewModelKeySetProvider();
  }
}
