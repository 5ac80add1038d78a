/*
 * Hilt entry point through which StreamInputDialog receives its injected fields from the fragment
 * component.
 */
package com.elverel.aknkaksd.presentation.ui.room;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = StreamInputDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface StreamInputDialogComponent {
    void inject(StreamInputDialog app);
}
