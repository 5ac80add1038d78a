/*
 * Dagger factory that builds a ChatListViewModelProvider from a ChatSessionHolder. get asks the
 * stored provider for a ChatSessionHolder each time and passes it to provideViewModelProvider,
 * which constructs a new ChatListViewModelProvider. create is the static way to build the factory
 * from a provider.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist;

import com.im.freechat.sdk.ChatSessionHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatListViewModelProviderFactory implements Factory<ChatListViewModelProvider> {
  private final javax.inject.Provider<ChatSessionHolder> sdkProvider;

  public ChatListViewModelProviderFactory(javax.inject.Provider<ChatSessionHolder> sdkProvider) {
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ChatListViewModelProvider get() {
    // A new ChatListViewModelProvider is built on every get; whether the ChatSessionHolder is
    // shared depends on the provider passed in.
    return provideViewModelProvider(sdkProvider.get());
  }

  public static ChatListViewModelProviderFactory create(javax.inject.Provider<ChatSessionHolder> sdkProvider) {
    return new ChatListViewModelProviderFactory(sdkProvider);
  }

  public static ChatListViewModelProvider provideViewModelProvider(ChatSessionHolder sdk) {
    return new ChatListViewModelProvider(sdk);
  }
}
