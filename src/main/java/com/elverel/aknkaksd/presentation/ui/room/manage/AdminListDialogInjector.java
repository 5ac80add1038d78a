package com.elverel.aknkaksd.presentation.ui.room.manage;

import dagger.hilt.InstallIn;

/**
 * The component is cast to this interface in HiltMvvmDialogFragment.inject(), once per fragment
 * instance.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AdminListDialogFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface AdminListDialogInjector {
  /**
   * Injects dependencies into fields of the core member of the annotated class.
   *
   * @param fragment The fragment instance we are injecting into
   */
  void injectAdminListDialogFragment(AdminListDialogFragment fragment);
}
