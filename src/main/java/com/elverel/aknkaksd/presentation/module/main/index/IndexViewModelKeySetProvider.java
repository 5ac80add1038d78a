/*
 * Dagger factory for the key string that IndexViewModel adds to Hilt's view-model key set; it is
 * stateless and shared as one lazily created instance.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class IndexViewModelKeySetProvider implements Factory<String> {
    public static IndexViewModelKeySetProvider create() {
        // The nested holder is initialised on first use, so INSTANCE is built once with no
        // explicit locking.
        return KeySetProviderHolder.INSTANCE;
    }

    /**
     * The value comes from IndexViewModelKeyModule.provideViewModelKey, passed through Preconditions.checkNotNullFromProvides;
     * get() returns the same value.
     */
    public static String provideKeySet() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(IndexViewModelModule.IndexViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    private static final class KeySetProviderHolder {
        private static final IndexViewModelKeySetProvider INSTANCE = new IndexViewModelKeySetProvider();
    }
}
