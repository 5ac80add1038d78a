/*
 * Dagger factory for the MeProfileViewModel key string in Hilt's view-model key set; it holds no
 * state, so one lazily created instance serves all callers.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MeProfileViewModelKeySetProvider implements Factory<String> {
    public static MeProfileViewModelKeySetProvider create() {
        // Holder idiom: the class loader builds INSTANCE on the first create() call, once and
        // without explicit locking.
        return KeySetProviderHolder.INSTANCE;
    }

    /**
     * Takes MeProfileViewModelKeyModule's key and passes it through Preconditions.checkNotNullFromProvides; get() delegates here,
     * so both return the same value.
     */
    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(
                MeProfileViewModelModule.MeProfileViewModelKeyModule.provideViewModelKey()
        );
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    private static final class KeySetProviderHolder {
        /**
         * The only instance of the factory; the holder class is not initialised until create()
         * first reads it.
         */
        private static final MeProfileViewModelKeySetProvider INSTANCE = new MeProfileViewModelKeySetProvider();
    }
}
