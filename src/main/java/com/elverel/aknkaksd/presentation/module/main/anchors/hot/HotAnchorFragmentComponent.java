/*
 * Entry point on the fragment component used to inject HotAnchorFragment;
 * HiltHotAnchorFragment.inject casts its component to this type.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.hot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HotAnchorFragment.class)
@GeneratedEntryPoint
public interface HotAnchorFragmentComponent {
    /**
     * Runs at most once per fragment, guarded by the injected flag.
     */
    void injectFragment(HotAnchorFragment fragment);
}
