/*
 * Fragment-component entry point whose inject method HiltBaseRankDialog calls once on attach to
 * fill a RankTodayDialog's fields.
 */
package com.elverel.aknkaksd.presentation.module.rank.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RankTodayDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RankTodayDialogComponent {
    void inject(RankTodayDialog dialog);
}
