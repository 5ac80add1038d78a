/*
 * Builds GameWebViewViewModel for Dagger with no dependencies: create hands out one shared
 * factory, and each get or newInstance call constructs a new view model.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameWebViewViewModel_Factory implements Factory<GameWebViewViewModel> {
  @Override
  public GameWebViewViewModel get() {
    return newInstance();
  }

  public static GameWebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameWebViewViewModel newInstance() {
    return new GameWebViewViewModel();
  }

  /**
   * The JVM initialises this holder on the first create call, so the shared factory is made once,
   * lazily, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final GameWebViewViewModel_Factory INSTANCE = new GameWebViewViewModel_Factory();
  }
}
