/*
 * Fills the two injectable fields of a BaseUserInfoDialog, its LocalDataManager and SourceFactory,
 * from providers given at construction. injectMembers asks each provider for a value when it is
 * called and passes that value to the static per-field setter, which writes the field directly.
 * The static setters can also be called on their own.
 */
package com.elverel.aknkaksd.presentation.ui.widget.userinfo;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseUserInfoDialog_MembersInjector implements MembersInjector<BaseUserInfoDialog> {
  private final Provider<LocalDataManager> localDataManagerProvider;

  private final Provider<SourceFactory> sourceFactoryProvider;

  public BaseUserInfoDialog_MembersInjector(Provider<LocalDataManager> localDataManagerProvider,
      Provider<SourceFactory> sourceFactoryProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
  }

  @Override
  public void injectMembers(BaseUserInfoDialog instance) {
    // The providers are queried on every injectMembers call, so whether repeated injections share
    // instances depends on how the providers are scoped.
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectSourceFactory(instance, sourceFactoryProvider.get());
  }

  public static MembersInjector<BaseUserInfoDialog> create(
      Provider<LocalDataManager> localDataManagerProvider,
      Provider<SourceFactory> sourceFactoryProvider) {
    return new BaseUserInfoDialog_MembersInjector(localDataManagerProvider, sourceFactoryProvider);
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.widget.userinfo.BaseUserInfoDialog.localDataManager")
  public static void injectLocalDataManager(BaseUserInfoDialog instance,
      LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.widget.userinfo.BaseUserInfoDialog.sourceFactory")
  public static void injectSourceFactory(BaseUserInfoDialog instance, SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
