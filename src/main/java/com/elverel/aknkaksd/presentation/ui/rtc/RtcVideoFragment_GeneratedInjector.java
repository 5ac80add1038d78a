/*
 * Entry point in the fragment component; HiltDialogFragment.inject casts the component to this
 * interface to fill a RtcVideoFragment's fields.
 */
package com.elverel.aknkaksd.presentation.ui.rtc;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RtcVideoFragment.class
)
@GeneratedEntryPoint
public interface RtcVideoFragment_GeneratedInjector {
  void inject(RtcVideoFragment rtcVideoFragment);
}
