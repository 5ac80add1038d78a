package com.elverel.aknkaksd.presentation.ui.chat.im.settings;

import dagger.hilt.InstallIn;

@InstallIn(a3.a_2.class)
@i3.a_2(topLevelClass = DataUsageActivity.class)
@k3.e_2
public interface DataUsageActivityComponent {
    /**
     * Single injection method taking the DataUsageActivity whose members are filled.
     */
    void injectDataUsageActivity(DataUsageActivity activity);
}
