/*
 * Entry point in FragmentComponent whose injectFragment fills an RtcAnchorFragment's injected
 * members. HiltRtcAnchorFragment.inject calls it once.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RtcAnchorFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RtcAnchorFragmentComponent {
   void injectFragment(RtcAnchorFragment fragment);
}
