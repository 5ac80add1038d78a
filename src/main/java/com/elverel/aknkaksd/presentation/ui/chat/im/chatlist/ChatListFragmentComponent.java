/*
 * Hilt entry point installed in the fragment component; BaseChatListFragment casts its component
 * to this type and calls inject to fill ChatListFragment's fields.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ChatListFragment.class
)
@InstallIn(
    dagger.hilt.android.components.FragmentComponent.class
)
public interface ChatListFragmentComponent {
  void inject(ChatListFragment chatListFragment);
}
