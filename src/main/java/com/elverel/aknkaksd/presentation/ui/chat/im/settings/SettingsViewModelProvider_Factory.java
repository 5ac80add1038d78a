/*
 * Dagger factory for SettingsViewModelProvider. It keeps a provider of ChatSessionHolder and
 * passes its value into the constructor through newInstance.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.settings;

import com.im.freechat.sdk.ChatSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelProvider_Factory implements Factory<SettingsViewModelProvider> {
  private final javax.inject.Provider<ChatSessionHolder> sdkProvider;

  public SettingsViewModelProvider_Factory(javax.inject.Provider<ChatSessionHolder> sdkProvider) {
    this.sdkProvider = sdkProvider;
  }

  @Override
  public SettingsViewModelProvider get() {
    // Queries the provider on each call, so every get returns a newly constructed
    // SettingsViewModelProvider.
    return newInstance(sdkProvider.get());
  }

  public static SettingsViewModelProvider_Factory create(javax.inject.Provider<ChatSessionHolder> sdkProvider) {
    return new SettingsViewModelProvider_Factory(sdkProvider);
  }

  public static SettingsViewModelProvider newInstance(ChatSessionHolder sdk) {
    return new SettingsViewModelProvider(sdk);
  }
}
