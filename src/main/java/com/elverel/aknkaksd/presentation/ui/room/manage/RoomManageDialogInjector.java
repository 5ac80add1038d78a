package com.elverel.aknkaksd.presentation.ui.room.manage;

import dagger.hilt.InstallIn;

/**
 * The component is cast to this interface in HiltDialogFragment.inject(), once per dialog
 * instance.
 */
@i3.a_2(
    topLevelClass = RoomManageDialog.class
)
@k3.e_2
@InstallIn(a3.c.class)
public interface RoomManageDialogInjector {
  /**
   * Injects dependencies into fields of the core member of the annotated class.
   *
   * @param fragment The fragment instance we are injecting into
   */
  void injectRoomManageDialog(RoomManageDialog fragment);
}
