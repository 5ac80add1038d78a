/*
 * Entry point installed in the fragment component; BaseStreamChatDialog casts its component to
 * this type and calls inject once on attach.
 */
package com.elverel.aknkaksd.presentation.ui.room.stream_chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = StreamChatDialog.class)
@GeneratedEntryPoint
public interface StreamChatDialogInjector {
    void inject(StreamChatDialog dialog);
}
