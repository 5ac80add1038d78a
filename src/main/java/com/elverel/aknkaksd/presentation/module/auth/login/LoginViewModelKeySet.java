/*
 * Dagger Factory that yields the LoginViewModel's key string for Hilt's view-model key set, taking
 * it from LoginViewModelKeyModule.
 */
package com.elverel.aknkaksd.presentation.module.auth.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class LoginViewModelKeySet implements Factory<String> {
  public static LoginViewModelKeySet create() {
    // Holder idiom: the single instance is built lazily, on first access to KeySetHolder, without
    // locking.
    return KeySetHolder.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if the provides method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(LoginViewModelModule.LoginViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  private static final class KeySetHolder {
    private static final LoginViewModelKeySet INSTANCE = new LoginViewModelKeySet();
  }
}
