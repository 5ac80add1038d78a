/*
 * Dagger factory for the string that enters GameWebViewViewModel into Hilt's ViewModel key set.
 * The string is read from GameWebViewViewModelModule.ViewModelKeyModule.key().
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GameWebViewViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to newInstance(), so every get() returns the same constant.
    return newInstance();
  }

  public static GameWebViewViewModelKeyFactory create() {
    // One shared stateless instance, built on first use by the holder-class idiom.
    return InstanceHolder.INSTANCE;
  }

  public static String newInstance() {
    // checkNotNullFromProvides throws if key() ever returns null.
    return Preconditions.checkNotNullFromProvides(GameWebViewViewModelModule.ViewModelKeyModule.key());
  }

  private static final class InstanceHolder {
    private static final GameWebViewViewModelKeyFactory INSTANCE = new GameWebViewViewModelKeyFactory();
  }
}
