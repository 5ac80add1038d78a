/*
 * FragmentComponent entry point that Hilt_ReferralsWithdrawDialog.inject casts its generated
 * component to before injecting the dialog.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReferralsWithdrawDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReferralsWithdrawDialogComponent {
  void injectReferralsWithdrawDialog(ReferralsWithdrawDialog dialog);
}
