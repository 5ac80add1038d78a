/*
 * Dagger factory that supplies the WithdrawViewModel class name for Hilt's view model key set; it
 * delegates to the key module and rejects a null result.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle" + ".HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WithdrawViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static WithdrawViewModelKeySetFactory create() {
    // A single shared instance, created by the holder class on first access, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(WithdrawViewModelModule.WithdrawViewModelKeyModule.getViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final WithdrawViewModelKeySetFactory INSTANCE = new WithdrawViewModelKeySetFactory();
  }
}
