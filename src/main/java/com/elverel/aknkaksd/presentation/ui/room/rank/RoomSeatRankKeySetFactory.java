/*
 * Puts the seat-rank view model's key string into Hilt's view-model key set through one shared
 * factory instance. Both provide and get delegate to the module's provideViewModelKey and reject a
 * null result.
 */
package com.elverel.aknkaksd.presentation.ui.room.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RoomSeatRankKeySetFactory implements Factory<String> {
  public static RoomSeatRankKeySetFactory create() {
    return RoomSeatRankKeySetFactory.KeySetHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoomSeatRankModule.ViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class delays building the single instance until create is first called, and class
   * loading makes that one-time creation thread-safe.
   */
  private static final class KeySetHolder {
    private static final RoomSeatRankKeySetFactory INSTANCE = new RoomSeatRankKeySetFactory();
  }
}
