package com.elverel.aknkaksd.presentation.ui.room.manage;

import dagger.hilt.InstallIn;

/**
 * The component is cast to this interface in HiltDialogFragment.inject(), once per dialog
 * instance.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RoomManageDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface RoomManageDialogInjector {
  /**
   * Injects dependencies into fields of the core member of the annotated class.
   *
   * @param fragment The fragment instance we are injecting into
   */
  void injectRoomManageDialog(RoomManageDialog fragment);
}
