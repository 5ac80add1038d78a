/*
 * Entry point in FragmentComponent whose injectFragment fills a NearbyAnchorFragment's injected
 * members. HiltNearbyAnchorFragment.inject calls it once.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.nearby;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NearbyAnchorFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NearbyAnchorFragmentComponent {
   void injectFragment(NearbyAnchorFragment fragment);
}
