package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist;

import dagger.hilt.InstallIn;

import i3.a_2;

@k3.e_2
@a_2(
    topLevelClass = ChatListFragment.class
)
@InstallIn(
    a3.c.class
)
public interface ChatListFragmentComponent {
  /**
   * Called at most once per fragment, guarded by BaseChatListFragment's injected flag.
   */
  void inject(ChatListFragment chatListFragment);
}
