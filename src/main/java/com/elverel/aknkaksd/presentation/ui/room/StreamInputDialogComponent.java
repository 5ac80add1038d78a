package com.elverel.aknkaksd.presentation.ui.room;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = StreamInputDialog.class)
@k3.e_2
public interface StreamInputDialogComponent {
    /**
     * The dialog base casts its component to this type to inject StreamInputDialog.
     */
    void inject(StreamInputDialog app);
}
