/*
 * Entry point in the fragment component that the dialog base casts its component to, so inject can
 * run.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SendGiftDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SendGiftDialogComponent {
  void inject(SendGiftDialog sendgiftdialog);
}
