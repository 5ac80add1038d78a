/*
 * Hilt entry point installed in FragmentComponent, through which HiltFragmentUserInfoDialog
 * injects the fields of a UserInfoDialog; UserInfoDialog is recorded as its originating element.
 */
package com.elverel.aknkaksd.presentation.ui.widget.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserInfoDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserInfoDialogComponent {

    void inject(final UserInfoDialog dialog);
}
