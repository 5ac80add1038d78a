/*
 * Dagger factory that supplies the RankViewModel key string, taken from RankViewModelModule's key
 * module, and rejects null. Each call to create returns one shared instance, and get just
 * delegates to the static provideKeySet.
 */
package com.elverel.aknkaksd.presentation.module.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RankViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static RankViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(RankViewModelModule.RankViewModelKeyModule.provideRankViewModelKey());
  }

  /**
   * Holder idiom: INSTANCE is built the first time create touches this class.
   */
  private static final class InstanceHolder {
    private static final RankViewModelKeySetProvider INSTANCE = new RankViewModelKeySetProvider();
  }
}
