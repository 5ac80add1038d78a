/*
 * Registers three application-wide singletons: the chat SDK's ChatDataManager and
 * ChatSessionHolder, both taken from SDKManager, and a Gson. Because of @Singleton, each provider
 * method runs at most once per component.
 */
package com.elverel.aknkaksd.di;

import com.google.gson.Gson;
import com.im.freechat.sdk.ChatDataManager;
import com.im.freechat.sdk.ChatSessionHolder;
import com.im.freechat.sdk.SDKManager;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@InstallIn(SingletonComponent.class)
@Module
public final class SdkModule {
  @Provides
  @NotNull
  @Singleton
  public final ChatDataManager provideSdk(){
    return SDKManager.getChatDataManager();
  }

  @Provides
  @NotNull
  @Singleton
  public final Gson provideGson(){
    // Default-configured: no type adapters or naming policy are registered.
    return new Gson();
  }

  @Provides
  @NotNull
  @Singleton
  public final ChatSessionHolder provideSdkManager(){
    return SDKManager.Companion.getChatSessionHolder();
  }

}
