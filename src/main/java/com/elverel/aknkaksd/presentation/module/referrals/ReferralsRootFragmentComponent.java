/*
 * FragmentComponent entry point whose single method fills the injected members of a
 * ReferralsRootFragment.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReferralsRootFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReferralsRootFragmentComponent {
  void injectReferralsRootFragment(ReferralsRootFragment fragment);
}
