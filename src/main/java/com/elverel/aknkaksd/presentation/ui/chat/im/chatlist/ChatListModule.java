package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(
    topLevelClass = ChatListViewModelProvider.class
)
public final class ChatListModule {
  private ChatListModule() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public abstract static class ChatListBindsModule {
    private ChatListBindsModule() {
    }

    @y2.a_2
    @x3.d_2
    @HiltViewModelMap
    @x3.h_2("com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListViewModelProvider")
    public abstract ViewModel bindViewModel(ChatListViewModelProvider viewModel);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class ChatListKeyModule {
    private ChatListKeyModule() {
    }

    @y2.i_2
    @HiltViewModelMap.KeySet
    @x3.e_2
    public static String provideViewModelKey() {
      // Must equal the string in bindViewModel's annotation. Renaming or moving
      // ChatListViewModelProvider means updating both.
      return "com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListViewModelProvider";
    }
  }
}
