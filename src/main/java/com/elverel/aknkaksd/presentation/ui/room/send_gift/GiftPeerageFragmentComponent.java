/*
 * Fragment-component entry point that injectIfNeeded casts its component to before calling inject
 * on the fragment.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = GiftPeerageFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GiftPeerageFragmentComponent {
  void inject(GiftPeerageFragment giftpeeragefragment);
}
