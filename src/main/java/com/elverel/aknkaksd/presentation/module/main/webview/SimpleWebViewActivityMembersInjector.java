/*
 * Fills the injected fields of a SimpleWebViewActivity from two providers: the authenticator,
 * which is set through the base activity's injector helper, and the activity's own
 * localDataManager. Each call to injectMembers asks both providers again. Whether that yields new
 * or shared objects depends on the scope of each binding.
 */
package com.elverel.aknkaksd.presentation.module.main.webview;

import app.http.interceptor.Authenticator;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SimpleWebViewActivityMembersInjector implements MembersInjector<SimpleWebViewActivity> {
   private final Provider<Authenticator> authenticatorProvider;
   private final Provider<LocalDataManager> localDataManagerProvider;

   public SimpleWebViewActivityMembersInjector(Provider<Authenticator> authenticatorProvider, Provider<LocalDataManager> localDataManagerProvider) {
      this.authenticatorProvider = authenticatorProvider;
      this.localDataManagerProvider = localDataManagerProvider;
   }

   public static MembersInjector<SimpleWebViewActivity> create(Provider<Authenticator> authenticatorProvider, Provider<LocalDataManager> localDataManagerProvider) {
      return new SimpleWebViewActivityMembersInjector(authenticatorProvider, localDataManagerProvider);
   }

   @Override
   public void injectMembers(SimpleWebViewActivity instance) {
      // The inherited field is filled first, through the base class's helper, and then the
      // subclass's own field.
      BaseMvvmActivityMembersInjector.injectAuthenticator(instance, this.authenticatorProvider.get());
      injectLocalDataManager(instance, this.localDataManagerProvider.get());
   }

   @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity.localDataManager")
   public static void injectLocalDataManager(SimpleWebViewActivity instance, LocalDataManager localDataManager) {
      // This is a direct assignment, so the field cannot be private and must be visible within
      // this package.
      instance.localDataManager = localDataManager;
   }
}
