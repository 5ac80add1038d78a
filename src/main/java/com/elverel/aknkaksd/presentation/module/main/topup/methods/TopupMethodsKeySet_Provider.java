/*
 * Supplies the TopupMethodsViewModel key string as a Dagger factory, delegating to
 * TopupMethodsViewModelModule's key method and sharing one stateless instance from create.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TopupMethodsKeySet_Provider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TopupMethodsKeySet_Provider create() {
    return Holder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if key() returns null, so a null entry can never reach the key set.
    return Preconditions.checkNotNullFromProvides(TopupMethodsViewModelModule.TopupMethodsViewModelKey.key());
  }

  /**
   * The holder class delays creating the shared instance until create is first called.
   */
  private static final class Holder {
    private static final TopupMethodsKeySet_Provider INSTANCE = new TopupMethodsKeySet_Provider();
  }
}
