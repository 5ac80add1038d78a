package com.elverel.aknkaksd.presentation.ui.chat.im;

import dagger.hilt.InstallIn;

@k3.e_2
@i3.a_2(
    topLevelClass = ChatFragment.class
)
@InstallIn(
    a3.c.class
)
public interface ChatFragmentComponent {
  /**
   * Called at most once per fragment, guarded by BaseChatFragment's injected flag.
   */
  void inject(ChatFragment chatFragment);
}
