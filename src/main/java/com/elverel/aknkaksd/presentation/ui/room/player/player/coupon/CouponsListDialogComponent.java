/*
 * Declares the injection entry point that HiltCouponsListDialog reaches by casting its fragment
 * component. Calling inject fills the dialog's injected fields.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CouponsListDialog.class
)
@GeneratedEntryPoint
public interface CouponsListDialogComponent {
  void inject(CouponsListDialog couponsListDialog);
}
