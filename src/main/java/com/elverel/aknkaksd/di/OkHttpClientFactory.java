/*
 * Supplies the service-scoped, @Named-qualified OkHttpClient from
 * NetworkModule.INSTANCE.provideWsClient, failing with a NullPointerException if that returns
 * null.
 */
package com.elverel.aknkaksd.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static OkHttpClientFactory create() {
    // The factory holds no state, so create() returns one shared instance, built on first access
    // to OkHttpClientHolder through the JVM's lazy class initialisation.
    return OkHttpClientHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWsClient());
  }

  private static final class OkHttpClientHolder {
    private static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();
  }
}
