package com.elverel.aknkaksd.domain;

import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Factory for LocalDataManager. get() builds a new instance on every call, so the singleton scope
 * in the metadata is not applied inside this class.
 */
@e_2
@r_2
@ScopeMetadata("javax.inject.Singleton")
public final class PrefsStoreFactory implements Factory<LocalDataManager> {

    private final c<PrefsHelper> prefsHelperProvider;

    public PrefsStoreFactory(c<PrefsHelper> prefsHelperProvider) {
        this.prefsHelperProvider = prefsHelperProvider;
    }

    public static PrefsStoreFactory create(c<PrefsHelper> prefsHelperProvider) {
        return new PrefsStoreFactory(prefsHelperProvider);
    }

    /**
     * Builds a LocalDataManager directly from a PrefsHelper the caller already holds, with no
     * provider lookup.
     */
    public static LocalDataManager newInstance(PrefsHelper prefsHelper) {
        return new LocalDataManager(prefsHelper);
    }

    @Override
    public LocalDataManager get() {
        // The PrefsHelper provider is queried again on each call.
        return newInstance(prefsHelperProvider.get());
    }
}
