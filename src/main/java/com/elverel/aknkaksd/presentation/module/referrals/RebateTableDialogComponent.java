/*
 * Hilt entry point in FragmentComponent through which RebateTableDialog's injected members get
 * filled.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RebateTableDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RebateTableDialogComponent {
  void injectRebateTableDialog(RebateTableDialog dialog);
}
