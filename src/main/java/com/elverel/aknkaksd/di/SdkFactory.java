/*
 * Provides ChatDataManager to Dagger by forwarding to SdkModule.provideSdk and rejecting a null
 * result with a NullPointerException. The module reads the manager from a static accessor on
 * SDKManager, and the singleton scope recorded here limits that lookup to once per graph.
 */
package com.elverel.aknkaksd.di;

import com.im.freechat.sdk.ChatDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class SdkFactory implements Factory<ChatDataManager> {
  private final SdkModule module;

  public SdkFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public ChatDataManager get() {
    return provideSdk(module);
  }

  public static SdkFactory create(SdkModule module) {
    return new SdkFactory(module);
  }

  public static ChatDataManager provideSdk(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdk());
  }
}
