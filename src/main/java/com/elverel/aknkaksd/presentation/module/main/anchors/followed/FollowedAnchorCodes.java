/*
 * Two int constants, 10 and 11, name a loading state and a loaded state; the class has no other
 * members.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed;

public final class FollowedAnchorCodes {

    public static final int STATE_LOADING = 10;
    public static final int STATE_LOADED = 11;
}
