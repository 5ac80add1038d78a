/*
 * Supplies the view model's class-name key to Hilt's view model key set. Both get() and the static
 * provideKeySet() return the string from RankTodayViewModelKeyModule, checked to be non-null.
 */
package com.elverel.aknkaksd.presentation.module.rank.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that provides the view model's key for Hilt's view model key set.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelMapKeySetFactory implements Factory<String> {
    public static HiltViewModelMapKeySetFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * Calls the module's provider directly, so a null return would fail the non-null check instead
     * of entering the set.
     */
    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(
              RankTodayViewModelModule.RankTodayViewModelKeyModule.provideRankTodayViewModelKey()
        );
    }

    /**
     * Holds the single stateless instance that create() returns, built when this holder class is
     * first used.
     */
    private static final class InstanceHolder {
        private static final HiltViewModelMapKeySetFactory INSTANCE = new HiltViewModelMapKeySetFactory();
    }
}
