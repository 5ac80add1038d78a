/*
 * Dagger factory whose get returns the view-model key string from BettingHistoryDetailsKeyModule,
 * through one lazily created shared instance.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BettingHistoryDetailsKeySetProvider implements dagger.internal.Factory<String> {
  /**
   * The holder class defers creating the instance until getInstance first runs, and class
   * initialization makes that creation happen once, even across threads.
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
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers always get
    // a non-null key.
    return Preconditions.checkNotNullFromProvides(BettingHistoryDetailsModule.BettingHistoryDetailsKeyModule.provideViewModelKey());
  }
}
