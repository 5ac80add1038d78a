/*
 * Supplies ChatListViewModelProvider's map key to Hilt's view model key set by calling
 * ChatListModule.ChatListKeyModule.provideViewModelKey. checkNotNullFromProvides turns a null
 * return into an exception. The single instance is created lazily through a nested holder class.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ChatListKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ChatListKeySetProvider getInstance() {
    return ChatListKeySetHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(ChatListModule.ChatListKeyModule.provideViewModelKey());
  }

  private static final class ChatListKeySetHolder {
    private static final ChatListKeySetProvider INSTANCE = new ChatListKeySetProvider();
  }
}
