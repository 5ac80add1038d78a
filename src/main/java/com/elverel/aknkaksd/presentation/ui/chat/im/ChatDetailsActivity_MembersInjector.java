/*
 * Fills ChatDetailsActivity's injected fields from three providers: an Authenticator, a
 * ChatNavigator and a LocalDataManager. injectMembers asks each provider for a value on every call
 * and assigns them in that order. The Authenticator goes through BaseMvvmActivityMembersInjector,
 * and the other two go through this class's static setters. Those setters write the activity's
 * package-visible fields directly, so both classes must stay in the same package.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

import app.http.interceptor.Authenticator;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivityMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChatDetailsActivity_MembersInjector implements dagger.MembersInjector<ChatDetailsActivity> {
  /**
   * Supplies the Authenticator that injectMembers hands to
   * BaseMvvmActivityMembersInjector.injectAuthenticator.
   */
  private final javax.inject.Provider<Authenticator> presenterProvider;

  private final javax.inject.Provider<ChatNavigator> navigatorProvider;

  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

  public ChatDetailsActivity_MembersInjector(javax.inject.Provider<Authenticator> presenterProvider,
      javax.inject.Provider<ChatNavigator> navigatorProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.localDataManagerProvider = localDataManagerProvider;
  }

  @Override
  public void injectMembers(ChatDetailsActivity instance) {
    // Values are fetched here at injection time, not when the injector is built, so whether a
    // dependency is shared or fresh depends on the providers passed to create.
    BaseMvvmActivityMembersInjector.injectAuthenticator(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLocalDataManager(instance, localDataManagerProvider.get());
  }

  public static dagger.MembersInjector<ChatDetailsActivity> create(
      javax.inject.Provider<Authenticator> presenterProvider, javax.inject.Provider<ChatNavigator> navigatorProvider,
      javax.inject.Provider<LocalDataManager> localDataManagerProvider) {
    return new ChatDetailsActivity_MembersInjector(presenterProvider, navigatorProvider, localDataManagerProvider);
  }

  /**
   * The signature string names the exact field this setter writes; renaming that field on
   * ChatDetailsActivity needs this string changed with it.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.chat.im.ChatDetailsActivity.localDataManager")
  public static void injectLocalDataManager(ChatDetailsActivity instance,
      LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.chat.im.ChatDetailsActivity.navigator")
  public static void injectNavigator(ChatDetailsActivity instance, ChatNavigator navigator) {
    instance.navigator = navigator;
  }
}
