package com.elverel.aknkaksd.presentation.module.referrals;

/**
 * Fragment-level entry point. Its one method injects the fields of a ReferralsRootFragment.
 */
@dagger.hilt.e_2(components.FragmentLevel.class)
@codeorigin.Origin(
    topLevelClass = ReferralsRootFragment.class
)
@componentcore.EntryPointMarker
public interface ReferralsRootFragmentComponent {
  void injectReferralsRootFragment(ReferralsRootFragment fragment);
}
