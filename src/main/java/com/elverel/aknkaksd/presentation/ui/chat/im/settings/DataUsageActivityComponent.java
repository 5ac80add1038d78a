/*
 * Hilt entry point in the activity component that the generated component implements to inject a
 * DataUsageActivity's members.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.settings;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = DataUsageActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DataUsageActivityComponent {
    void injectDataUsageActivity(DataUsageActivity activity);
}
