/*
 * Entry point installed in Hilt's fragment component. Casting that component to this interface
 * lets HiltModifyPasswordFragment call inject on a ModifyPasswordFragment.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ModifyPasswordFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ModifyPasswordFragmentSubcomponent {
  void inject(ModifyPasswordFragment modifyPasswordFragment);
}
