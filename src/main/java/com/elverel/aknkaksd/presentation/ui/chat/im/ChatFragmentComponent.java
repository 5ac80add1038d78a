/*
 * Hilt entry point installed in the fragment component; BaseChatFragment casts its component to
 * this type and calls inject to fill ChatFragment's fields.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

import dagger.hilt.InstallIn;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatFragment.class
)
@InstallIn(
    dagger.hilt.android.components.FragmentComponent.class
)
public interface ChatFragmentComponent {
  void inject(ChatFragment chatFragment);
}
