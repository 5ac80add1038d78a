package com.elverel.aknkaksd.presentation.module.main.anchors.nearby;

@dagger.hilt.e_2(a3.c.class)
@i3.a_2(topLevelClass = NearbyAnchorFragment.class)
@k3.e_2
public interface NearbyAnchorFragmentComponent {
   /**
    * This runs once per fragment instance, guarded by the injected flag in
    * HiltNearbyAnchorFragment.
    */
   void injectFragment(NearbyAnchorFragment fragment);
}
