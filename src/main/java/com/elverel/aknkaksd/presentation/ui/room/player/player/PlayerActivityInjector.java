package com.elverel.aknkaksd.presentation.ui.room.player.player;

import dagger.hilt.InstallIn;

/**
 * The component is cast to this interface in Hilt_PlayerActivity.injectPlayerActivity(), once per
 * activity instance.
 */
@i3.a_2(
    topLevelClass = PlayerActivity.class
)
@k3.e_2
@InstallIn(a3.a_2.class)
public interface PlayerActivityInjector {
  /**
   * Injects dependencies into fields of the core member of the annotated class.
   *
   * @param activity The activity instance we are injecting into
   */
  void injectPlayerActivity(PlayerActivity activity);
}
