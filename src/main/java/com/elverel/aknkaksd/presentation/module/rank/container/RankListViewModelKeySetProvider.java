/*
 * Dagger factory that returns the RankListViewModel key string from RankListViewModelModule's key
 * module and rejects null. create always hands back one shared instance, and get simply delegates
 * to the static provideKeySet.
 */
package com.elverel.aknkaksd.presentation.module.rank.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RankListViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static RankListViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(RankListViewModelModule.RankListViewModelKeyModule.provideRankListViewModelKey());
  }

  /**
   * Holder idiom: INSTANCE is created the first time create loads this nested class.
   */
  private static final class InstanceHolder {
    private static final RankListViewModelKeySetProvider INSTANCE = new RankListViewModelKeySetProvider();
  }
}
