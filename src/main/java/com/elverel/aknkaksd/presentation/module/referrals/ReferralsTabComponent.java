/*
 * Entry point in FragmentComponent for injecting ReferralsOverviewFragment, through
 * injectReferralsTab.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReferralsOverviewFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReferralsTabComponent {
  void injectReferralsTab(ReferralsOverviewFragment fragment);
}
