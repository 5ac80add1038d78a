package com.elverel.aknkaksd.presentation.ui.room.manage;

import dagger.hilt.InstallIn;

/**
 * The component is cast to this interface in HiltMvvmDialogFragment.inject(), once per fragment
 * instance.
 */
@i3.a_2(
    topLevelClass = AdminListDialogFragment.class
)
@k3.e_2
@InstallIn(a3.c.class)
public interface AdminListDialogInjector {
  /**
   * Injects dependencies into fields of the core member of the annotated class.
   *
   * @param fragment The fragment instance we are injecting into
   */
  void injectAdminListDialogFragment(AdminListDialogFragment fragment);
}
