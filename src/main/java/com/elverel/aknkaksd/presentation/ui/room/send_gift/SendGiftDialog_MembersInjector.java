/*
 * Fills the send-gift dialog's single injected field. injectMembers takes a local data manager
 * from the provider and passes it to the static setter, which writes the field directly. The
 * setter can also be called on its own.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift;

import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SendGiftDialog_MembersInjector implements dagger.MembersInjector<SendGiftDialog> {
  /**
   * Kept as a provider, so each injectMembers call asks the binding again and the binding's scope
   * decides whether the instance is shared.
   */
  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

  public SendGiftDialog_MembersInjector(javax.inject.Provider<LocalDataManager> localDataManagerProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
  }

  public static dagger.MembersInjector<SendGiftDialog> create(
      javax.inject.Provider<LocalDataManager> localDataManagerProvider) {
    return new SendGiftDialog_MembersInjector(localDataManagerProvider);
  }

  @Override
  public void injectMembers(SendGiftDialog instance) {
    injectLocalDataManager(instance, localDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftDialog.localDataManager")
  public static void injectLocalDataManager(SendGiftDialog instance,
      LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }
}
