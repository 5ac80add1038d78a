/*
 * Provides ChatSessionHolder by forwarding to SdkModule.provideSdkManager, which reads it from
 * SDKManager's companion object; a null from there throws before injection. The factory caches
 * nothing, so one instance per graph comes from the singleton scope recorded in its metadata.
 */
package com.elverel.aknkaksd.di;

import com.im.freechat.sdk.ChatSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class SdkManagerFactory implements Factory<ChatSessionHolder> {
  private final SdkModule module;

  public SdkManagerFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ChatSessionHolder get() {
    return provideSdkManager(module);
  }

  public static SdkManagerFactory create(SdkModule module) {
    return new SdkManagerFactory(module);
  }

  public static ChatSessionHolder provideSdkManager(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkManager());
  }
}
