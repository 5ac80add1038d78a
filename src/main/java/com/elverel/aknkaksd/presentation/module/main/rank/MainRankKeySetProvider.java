/*
 * Dagger factory for the MainRankViewModel key string in Hilt's ViewModel key set. get and keySet
 * both return provideKey's value after a null check that throws if it is null.
 */
package com.elverel.aknkaksd.presentation.module.main.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MainRankKeySetProvider implements Factory<String> {
    /**
     * Holder class: the single instance is built when instance() first loads this class.
     */
    private static final class SingletonHolder {
        private static final MainRankKeySetProvider INSTANCE = new MainRankKeySetProvider();
    }

    public static MainRankKeySetProvider instance() {
        return MainRankKeySetProvider.SingletonHolder.INSTANCE;
    }

    public static String keySet() {
        return Preconditions.checkNotNullFromProvides(MainRankViewModelHiltModule.MainRankViewModelKeyModule.provideKey());
    }

    @Override
    public String get() {
        return keySet();
    }
}
