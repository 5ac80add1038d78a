package com.elverel.aknkaksd.presentation.ui.room.send_gift;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = SendGiftFragment.class)
@k3.e_2
public interface SendGiftFragmentComponent {
  /**
   * Sets SendGiftFragment's injected fields. It is called from injectIfNeeded in the base.
   */
  void inject(SendGiftFragment sendgiftfragment);
}
