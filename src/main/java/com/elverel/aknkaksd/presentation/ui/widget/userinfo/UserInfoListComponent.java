/*
 * Hilt entry point installed in FragmentComponent that exposes member injection for
 * UserInfoListFragment, which is recorded as its originating element.
 */
package com.elverel.aknkaksd.presentation.ui.widget.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserInfoListFragment.class
)
@GeneratedEntryPoint
public interface UserInfoListComponent {

    void inject(final UserInfoListFragment fragment);
}
