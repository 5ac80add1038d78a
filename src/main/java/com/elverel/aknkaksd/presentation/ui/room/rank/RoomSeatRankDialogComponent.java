package com.elverel.aknkaksd.presentation.ui.room.rank;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = RoomSeatRankDialog.class)
@k3.e_2
public interface RoomSeatRankDialogComponent {
  /**
   * Sets RoomSeatRankDialog's injected fields. It is called from injectIfNeeded in the base.
   */
  void inject(RoomSeatRankDialog roomseatrankdialog);
}
