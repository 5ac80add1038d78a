/*
 * Exposes the PlayerViewModel key string from KeyModule as a Dagger Factory qualified as a
 * HiltViewModelMap key-set entry. get and keySet both return that same string.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static ViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if provideViewModelClassName returns null, so a null never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(PlayerViewModelHiltModules.KeyModule.provideViewModelClassName());
  }

  /**
   * The holder class lets the one stateless instance be created on first use, with JVM class
   * initialization making that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
