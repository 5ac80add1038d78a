/*
 * Fragment-component entry point through which Hilt injects the fields of a HistoryFragment.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HistoryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReferralFragmentComponent {
    void inject(HistoryFragment fragment);
}
