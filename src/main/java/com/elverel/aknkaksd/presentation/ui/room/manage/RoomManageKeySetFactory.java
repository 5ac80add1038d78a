/*
 * Supplies Dagger with the RoomManageViewModel key string that the key module provides, through
 * one shared factory instance.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

/**
 * Stateless, so a single instance serves every caller.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoomManageKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static RoomManageKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module's provider method directly and rejects a null result, throwing at this point.
   */
  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(RoomManageViewModelModules.RoomManageViewModelKeyModule.provideRoomManageViewModelKey());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely the first time create runs.
   */
  private static final class InstanceHolder {
    private static final RoomManageKeySetFactory INSTANCE = new RoomManageKeySetFactory();
  }
}
