/*
 * Hilt entry point installed in FragmentComponent; HiltActivityUserInfoDialog casts its component
 * to this type to inject a UserInfoSheetDialog, the originating element.
 */
package com.elverel.aknkaksd.presentation.ui.widget.userinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserInfoSheetDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface UserInfoSheetComponent {

    void inject(final UserInfoSheetDialog sheet);
}
