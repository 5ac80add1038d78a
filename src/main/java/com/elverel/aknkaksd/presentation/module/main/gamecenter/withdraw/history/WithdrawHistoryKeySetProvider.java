/*
 * Dagger factory that supplies the view-model key string from
 * WithdrawHistoryViewModelModule.ViewModelKeyModule to the KeySet binding. create always returns
 * one shared instance held by a lazily loaded holder class. get delegates to provideKeySet, which
 * fails if the provided key is null.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

/**
 * 提现历史 KEY 集合提供者
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class WithdrawHistoryKeySetProvider implements Factory<String> {
  private static final class InstanceHolder {
    private static final WithdrawHistoryKeySetProvider INSTANCE = new WithdrawHistoryKeySetProvider();
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static WithdrawHistoryKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(WithdrawHistoryViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }
}
