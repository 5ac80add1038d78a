package com.elverel.aknkaksd.di;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;

import javax.inject.Named;

import okhttp3.OkHttpClient;

/**
 * The socket service's bindings, made by NetworkModule. Java, so that Dagger writes the factories
 * of these methods in the same javac run (it writes none for a module kotlinc compiled earlier).
 */
@InstallIn(ServiceComponent.class)
@Module
public final class WebSocketServiceModule {
  private WebSocketServiceModule() {
  }

  @Named("wsClient")
  @ServiceScoped
  @Provides
  static OkHttpClient provideWsClient() {
    return NetworkModule.INSTANCE.provideWsClient();
  }

  @Named("wsMoshi")
  @ServiceScoped
  @Provides
  static Moshi provideWsMoshi() {
    return NetworkModule.INSTANCE.provideWsMoshi();
  }
}
