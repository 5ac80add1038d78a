/*
 * Hilt entry point installed in the activity component; Hilt_ChatDetailsActivity casts its
 * component to this type to inject ChatDetailsActivity.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

import dagger.hilt.InstallIn;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatDetailsActivity.class
)
@InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface ChatDetailsActivityComponent {
  void inject(ChatDetailsActivity chatDetailsActivity);
}
