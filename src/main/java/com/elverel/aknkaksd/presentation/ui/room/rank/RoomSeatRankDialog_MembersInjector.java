/*
 * Fills the seat-rank dialog's two injected fields from providers. injectMembers fetches one value
 * from each provider and passes it to a static setter that writes the field directly: the local
 * data manager first, then the source factory. The static setters can also be called on their own
 * to set a single field.
 */
package com.elverel.aknkaksd.presentation.ui.room.rank;

import com.elverel.aknkaksd.data.repository.SourceFactory;

import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RoomSeatRankDialog_MembersInjector implements dagger.MembersInjector<RoomSeatRankDialog> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks the binding again and
   * gets a new or shared instance according to that binding's scope.
   */
  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

  private final javax.inject.Provider<SourceFactory> sourceFactoryProvider;

  public RoomSeatRankDialog_MembersInjector(javax.inject.Provider<LocalDataManager> localDataManagerProvider,
      javax.inject.Provider<SourceFactory> sourceFactoryProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
  }

  public static dagger.MembersInjector<RoomSeatRankDialog> create(javax.inject.Provider<LocalDataManager> localDataManagerProvider,
      javax.inject.Provider<SourceFactory> sourceFactoryProvider) {
    return new RoomSeatRankDialog_MembersInjector(localDataManagerProvider, sourceFactoryProvider);
  }

  @Override
  public void injectMembers(RoomSeatRankDialog instance) {
    // Fields are set in this order; if the second provider throws, the first field is already
    // written and the second stays unset.
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectSourceFactory(instance, sourceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankDialog.localDataManager")
  public static void injectLocalDataManager(RoomSeatRankDialog instance,
      LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankDialog.sourceFactory")
  public static void injectSourceFactory(RoomSeatRankDialog instance, SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
