/*
 * Factory that supplies the history ViewModel's key-set string by delegating to
 * TopupHistoryModule.TopupHistoryViewModelKey. One stateless instance is shared by all callers.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopupHistoryViewModelKeySet_Provider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TopupHistoryViewModelKeySet_Provider create() {
    // Lazy holder idiom: INSTANCE is created when create() first touches the holder, and class
    // initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if the provides method returns null, because the key-set binding does not allow null.
    return Preconditions.checkNotNullFromProvides(TopupHistoryModule.TopupHistoryViewModelKey.provideTopupHistoryViewModelKey());
  }

  private static final class InstanceHolder {
    private static final TopupHistoryViewModelKeySet_Provider INSTANCE = new TopupHistoryViewModelKeySet_Provider();
  }
}
