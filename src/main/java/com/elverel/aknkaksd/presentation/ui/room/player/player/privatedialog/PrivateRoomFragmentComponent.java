/*
 * Hilt entry point in the fragment component that injects members into a PrivateRoomFragment.
 * HiltFragment.injectIfNeeded reaches it by casting generatedComponent.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog;

@dagger.hilt.InstallIn(
    dagger.hilt.android.components.FragmentComponent.class
)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PrivateRoomFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PrivateRoomFragmentComponent {
  void injectPrivateRoomFragment(PrivateRoomFragment privateRoomFragment);
}
