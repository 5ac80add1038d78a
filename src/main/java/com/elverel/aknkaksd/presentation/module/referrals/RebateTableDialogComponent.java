package com.elverel.aknkaksd.presentation.module.referrals;

/**
 * Fragment-level entry point. Its one method injects the fields of a RebateTableDialog.
 */
@dagger.hilt.e_2(components.FragmentLevel.class)
@codeorigin.Origin(
    topLevelClass = RebateTableDialog.class
)
@componentcore.EntryPointMarker
public interface RebateTableDialogComponent {
  void injectRebateTableDialog(RebateTableDialog dialog);
}
