/*
 * Fills the three injected fields of an LaWsService from providers. injectMembers pulls each
 * provider once per call and hands the value to a static inject method that writes the field
 * directly. create() only stores the providers.
 */
package com.elverel.aknkaksd.data.sources.websocket;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class LaWsService_MembersInjector implements MembersInjector<LaWsService> {
  /**
   * One provider per injected field; none is read until injectMembers runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider;

  public LaWsService_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider,
      Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Must run before the service touches any of these lateinit fields, since reading one unset
   * throws UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(LaWsService instance) {
    // The Named qualifiers on injectOkHttpClient and injectMoshi select the wsClient and wsMoshi
    // bindings, not an unqualified OkHttpClient or Moshi.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectLocalDataManager(instance, domainProvider.get());
  }

  public static MembersInjector<LaWsService> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider) {
    return new LaWsService_MembersInjector(okHttpClientProvider, moshiProvider, domainProvider);
  }

  /**
   * The signature string names the field this method writes.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.data.sources.websocket.LaWsService.localDataManager")
  public static void injectLocalDataManager(LaWsService instance,
      com.elverel.aknkaksd.domain.LocalDataManager localDataManager) {
    // A direct field write, which the lateinit property's exposed backing field allows from Java.
    instance.localDataManager = localDataManager;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.data.sources.websocket.LaWsService.moshi")
  @Named("wsMoshi")
  public static void injectMoshi(LaWsService instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.data.sources.websocket.LaWsService.okHttpClient")
  @Named("wsClient")
  public static void injectOkHttpClient(LaWsService instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
