package com.elverel.aknkaksd.presentation.ui.room.player.player;

import dagger.hilt.InstallIn;

/**
 * The component is cast to this interface in Hilt_PlayerActivity.injectPlayerActivity(), once per
 * activity instance.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PlayerActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PlayerActivityInjector {
  /**
   * Injects dependencies into fields of the core member of the annotated class.
   *
   * @param activity The activity instance we are injecting into
   */
  void injectPlayerActivity(PlayerActivity activity);
}
