/*
 * Hilt entry point whose inject method fills RoomFinishedFragment's fields from the fragment
 * component during onAttach.
 */
package com.elverel.aknkaksd.presentation.ui.room.finish;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RoomFinishedFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RoomFinishedFragmentComponent {
    void inject(RoomFinishedFragment app);
}
