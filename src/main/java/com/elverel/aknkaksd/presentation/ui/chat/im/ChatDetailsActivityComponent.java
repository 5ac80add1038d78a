package com.elverel.aknkaksd.presentation.ui.chat.im;

import dagger.hilt.InstallIn;

@k3.e_2
@i3.a_2(
    topLevelClass = ChatDetailsActivity.class
)
@InstallIn(
    a3.a_2.class
)
public interface ChatDetailsActivityComponent {
  /**
   * Called at most once per activity, guarded by the injected flag in Hilt_ChatDetailsActivity.
   */
  void inject(ChatDetailsActivity chatDetailsActivity);
}
