/*
 * Declares the method through which the fragment component injects a FollowersFragment.
 * HiltFollowersFragment casts its component to this interface and calls it the first time the
 * fragment attaches.
 */
package com.elverel.aknkaksd.presentation.module.main.followers;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FollowersFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FollowersFragmentInjector {
  void injectFollowersFragment(FollowersFragment followersFragment);
}
