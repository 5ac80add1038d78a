/*
 * Entry point on the fragment component that FollowedAnchorFragment is injected through;
 * HiltFollowedAnchorFragment.inject casts its component to this interface.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FollowedAnchorFragment.class)
@GeneratedEntryPoint
public interface FollowedAnchorFragmentComponent {
    /**
     * Called at most once per fragment instance, guarded by that class's injected flag.
     */
    void injectFragment(FollowedAnchorFragment fragment);
}
