/*
 * Injects the two fields of MainNavGraphActivity from Dagger providers: the authenticator it
 * inherits from BaseMvvmActivity and its own localDataManager. The inherited field is set through
 * the static method of BaseMvvmActivityMembersInjector rather than by repeating that logic here.
 */
package com.elverel.aknkaksd.presentation.common;

import app.http.interceptor.Authenticator;

import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainNavGraphActivityMembersInjector implements MembersInjector<MainNavGraphActivity> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<LocalDataManager> localDataManagerProvider;

  public MainNavGraphActivityMembersInjector(Provider<Authenticator> authenticatorProvider,
      Provider<LocalDataManager> localDataManagerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.localDataManagerProvider = localDataManagerProvider;
  }

  /**
   * The static create mirrors the constructor for callers that want the MembersInjector type.
   */
  public static MembersInjector<MainNavGraphActivity> create(
      Provider<Authenticator> authenticatorProvider, Provider<LocalDataManager> localDataManagerProvider) {
    return new MainNavGraphActivityMembersInjector(authenticatorProvider, localDataManagerProvider);
  }

  @Override
  public void injectMembers(MainNavGraphActivity instance) {
    // The superclass field is set first, then the subclass field. Each provider is asked once per
    // call.
    BaseMvvmActivityMembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    injectLocalDataManager(instance, localDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.common.MainNavGraphActivity.localDataManager")
  public static void injectLocalDataManager(MainNavGraphActivity instance,
      LocalDataManager localDataManager) {
    // This is a direct assignment, so localDataManager must stay visible within this package.
    instance.localDataManager = localDataManager;
  }
}
