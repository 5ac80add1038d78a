/*
 * Fills the localDataManager and sourceFactory fields of a CouponsListDialog from two providers.
 * injectMembers resolves both providers and writes the values through the static inject methods,
 * which can also be called alone with ready values. The class holds no state besides the
 * providers.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.coupon;

import com.elverel.aknkaksd.data.repository.SourceFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CouponsListDialog_MembersInjector implements MembersInjector<CouponsListDialog> {
  private final Provider<com.elverel.aknkaksd.domain.LocalDataManager> localDataManagerProvider;

  private final Provider<SourceFactory> sourceFactoryProvider;

  public CouponsListDialog_MembersInjector(
      Provider<com.elverel.aknkaksd.domain.LocalDataManager> localDataManagerProvider,
      Provider<SourceFactory> sourceFactoryProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
  }

  public static MembersInjector<CouponsListDialog> create(
      Provider<com.elverel.aknkaksd.domain.LocalDataManager> localDataManagerProvider,
      Provider<SourceFactory> sourceFactoryProvider) {
    return new CouponsListDialog_MembersInjector(localDataManagerProvider, sourceFactoryProvider);
  }

  @Override
  public void injectMembers(CouponsListDialog instance) {
    // Both providers are resolved on every call, so injecting twice would fetch values again;
    // HiltCouponsListDialog guards against that with its injected flag. The local data manager is
    // set first, so a source-factory provider that throws leaves only the second field unset.
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectSourceFactory(instance, sourceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.player.player.coupon.CouponsListDialog.localDataManager")
  public static void injectLocalDataManager(CouponsListDialog instance,
      com.elverel.aknkaksd.domain.LocalDataManager localDataManager) {
    // This is a direct field write, so the field must not be private and must stay reachable from
    // this package. The InjectedFieldSignature names the field this method targets.
    instance.localDataManager = localDataManager;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.player.player.coupon.CouponsListDialog.sourceFactory")
  public static void injectSourceFactory(CouponsListDialog instance,
      SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
