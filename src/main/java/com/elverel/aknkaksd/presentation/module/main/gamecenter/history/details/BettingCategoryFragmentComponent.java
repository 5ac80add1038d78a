/*
 * Declares the Hilt fragment-component entry point that BettingCategoryFragment is injected
 * through.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BettingCategoryFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BettingCategoryFragmentComponent {
    /** Injects fragments for Hilt. */
    void injectFragment(BettingCategoryFragment bettingCategoryFragment);
}
