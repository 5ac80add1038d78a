/*
 * Entry point in the fragment component; injectIfNeeded casts the component to it and calls inject
 * on the dialog.
 */
package com.elverel.aknkaksd.presentation.ui.room.rank;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RoomSeatRankDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RoomSeatRankDialogComponent {
  void inject(RoomSeatRankDialog roomseatrankdialog);
}
