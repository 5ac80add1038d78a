package com.elverel.aknkaksd.presentation.module.referrals;

/**
 * Fragment-level entry point. Its one method injects the fields of a ReferralsFragment.
 */
@dagger.hilt.e_2(components.FragmentLevel.class)
@codeorigin.Origin(
    topLevelClass = ReferralsFragment.class
)
@componentcore.EntryPointMarker
public interface ReferralsFragmentComponent {
  void injectFragment(ReferralsFragment fragment);
}
