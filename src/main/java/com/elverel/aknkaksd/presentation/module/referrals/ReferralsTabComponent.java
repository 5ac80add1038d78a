package com.elverel.aknkaksd.presentation.module.referrals;

/**
 * Fragment-level entry point. Its one method injects the fields of a ReferralsOverviewFragment.
 */
@dagger.hilt.e_2(components.FragmentLevel.class)
@codeorigin.Origin(
    topLevelClass = ReferralsOverviewFragment.class
)
@componentcore.EntryPointMarker
public interface ReferralsTabComponent {
  void injectReferralsTab(ReferralsOverviewFragment fragment);
}
