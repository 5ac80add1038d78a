package com.elverel.aknkaksd.presentation.module.referrals;

/**
 * Hilt_ReferralsWithdrawDialog.inject() casts its component to this type. The component must
 * therefore implement this interface.
 */
@dagger.hilt.e_2(components.FragmentLevel.class)
@codeorigin.Origin(
    topLevelClass = ReferralsWithdrawDialog.class
)
@componentcore.EntryPointMarker
public interface ReferralsWithdrawDialogComponent {
  void injectReferralsWithdrawDialog(ReferralsWithdrawDialog dialog);
}
