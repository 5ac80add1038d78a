/*
 * Factory that supplies the topup main ViewModel's key-set string by delegating to
 * TopupMainViewModelModule.TopupMainViewModelKey. One stateless instance is shared by all callers.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main;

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
public final class TopupMainViewModelKeySet_Provider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static TopupMainViewModelKeySet_Provider create() {
    // Lazy holder idiom: INSTANCE is created on the first create() call, and class initialisation
    // makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Fails fast if the provides method returns null, since the key-set binding does not accept
    // null.
    return Preconditions.checkNotNullFromProvides(TopupMainViewModelModule.TopupMainViewModelKey.provideTopupMainViewModelKey());
  }

  private static final class InstanceHolder {
    private static final TopupMainViewModelKeySet_Provider INSTANCE = new TopupMainViewModelKeySet_Provider();
  }
}
