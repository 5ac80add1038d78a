package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

/**
 * HiltMvvmFragment.inject casts its generated component to this type to inject the fragment.
 */
@dagger.hilt.e_2(a3.c.class)
@i3.a_2(
    topLevelClass = BettingCategoryFragment.class
)
@k3.e_2
public interface BettingCategoryFragmentComponent {
    /** Injects fragments for Hilt. */
    void injectFragment(BettingCategoryFragment bettingCategoryFragment);
}
