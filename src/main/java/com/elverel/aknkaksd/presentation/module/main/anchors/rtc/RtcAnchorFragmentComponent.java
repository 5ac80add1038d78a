package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

@dagger.hilt.e_2(a3.c.class)
@i3.a_2(topLevelClass = RtcAnchorFragment.class)
@k3.e_2
public interface RtcAnchorFragmentComponent {
   /**
    * This runs once per fragment instance, guarded by the injected flag in HiltRtcAnchorFragment.
    */
   void injectFragment(RtcAnchorFragment fragment);
}
