/*
 * Hilt entry point installed in FragmentComponent that injects ReferralsFragment's members through
 * injectFragment.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReferralsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReferralsFragmentComponent {
  void injectFragment(ReferralsFragment fragment);
}
