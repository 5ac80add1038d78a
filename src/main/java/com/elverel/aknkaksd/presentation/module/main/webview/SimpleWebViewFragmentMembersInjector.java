/*
 * Fills a SimpleWebViewFragment's injected fields from four providers. The local data manager and
 * analytics belong to the MVVM base fragment and are set through its injector helper. The
 * ReauthInterceptor and NetworkUtility are assigned straight to this fragment's own fields. Every
 * injectMembers call calls get() on all four providers, and the binding scopes decide whether the
 * objects are shared. The static inject methods let other injectors set one field at a time.
 */
package com.elverel.aknkaksd.presentation.module.main.webview;

import app.http.interceptor.ReauthInterceptor;

import analytics.Analytics;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;
import com.elverel.aknkaksd.util.NetworkUtility;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SimpleWebViewFragmentMembersInjector implements MembersInjector<SimpleWebViewFragment> {
   private final Provider<LocalDataManager> localDataManagerProvider;
   private final Provider<Analytics> analyticsProvider;
   private final Provider<ReauthInterceptor> reauthInterceptorProvider;
   private final Provider<NetworkUtility> networkUtilityProvider;

   public SimpleWebViewFragmentMembersInjector(Provider<LocalDataManager> localDataManagerProvider, Provider<Analytics> analyticsProvider, Provider<ReauthInterceptor> reauthInterceptorProvider, Provider<NetworkUtility> networkUtilityProvider) {
      this.localDataManagerProvider = localDataManagerProvider;
      this.analyticsProvider = analyticsProvider;
      this.reauthInterceptorProvider = reauthInterceptorProvider;
      this.networkUtilityProvider = networkUtilityProvider;
   }

   public static MembersInjector<SimpleWebViewFragment> create(Provider<LocalDataManager> localDataManagerProvider, Provider<Analytics> analyticsProvider, Provider<ReauthInterceptor> reauthInterceptorProvider, Provider<NetworkUtility> networkUtilityProvider) {
      return new SimpleWebViewFragmentMembersInjector(localDataManagerProvider, analyticsProvider, reauthInterceptorProvider, networkUtilityProvider);
   }

   @Override
   public void injectMembers(SimpleWebViewFragment instance) {
      // Base-class fields are set before the subclass's fields.
      BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, this.localDataManagerProvider.get());
      BaseMvvmFragmentMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
      // A ReauthInterceptor goes into the field named webViewAuthInterceptor; only the field name
      // differs from the type.
      injectWebViewAuthInterceptor(instance, this.reauthInterceptorProvider.get());
      injectNetworkUtility(instance, this.networkUtilityProvider.get());
   }

   @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewFragment.networkUtility")
   public static void injectNetworkUtility(SimpleWebViewFragment instance, NetworkUtility networkUtility) {
      // Written directly, so networkUtility must be reachable from this package and not private.
      instance.networkUtility = networkUtility;
   }

   @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewFragment.webViewAuthInterceptor")
   public static void injectWebViewAuthInterceptor(SimpleWebViewFragment instance, ReauthInterceptor webViewAuthInterceptor) {
      instance.webViewAuthInterceptor = webViewAuthInterceptor;
   }
}
