/*
 * Dagger factory for ChatViewModel, which needs no dependencies, so get builds a new ChatViewModel
 * on every call. The factory itself is a lazy singleton kept in a nested holder class and created
 * on the first getInstance call.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatViewModelFactory implements Factory<ChatViewModel> {
  @Override
  public ChatViewModel get() {
    return provideChatViewModel();
  }

  public static ChatViewModelFactory getInstance() {
    return ChatViewModelFactoryHolder.INSTANCE;
  }

  public static ChatViewModel provideChatViewModel() {
    return new ChatViewModel();
  }

  private static final class ChatViewModelFactoryHolder {
    private static final ChatViewModelFactory INSTANCE = new ChatViewModelFactory();
  }
}
