package com.elverel.aknkaksd.presentation.ui.room.finish;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = RoomFinishedFragment.class)
@k3.e_2
public interface RoomFinishedFragmentComponent {
    /**
     * HiltRoomFinishedFragment.injectFragment() casts its component to this type before injecting.
     */
    void inject(RoomFinishedFragment app);
}
