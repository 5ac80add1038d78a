/*
 * Makes LocalDataManager instances for Dagger from a single PrefsHelper provider: create wraps the
 * provider, and get() fetches a PrefsHelper and hands it to newInstance.
 */
package com.elverel.aknkaksd.domain;

import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LocalDataManager_Factory implements Factory<LocalDataManager> {

    private final Provider<PrefsHelper> prefsHelperProvider;

    public LocalDataManager_Factory(Provider<PrefsHelper> prefsHelperProvider) {
        this.prefsHelperProvider = prefsHelperProvider;
    }

    public static LocalDataManager_Factory create(Provider<PrefsHelper> prefsHelperProvider) {
        return new LocalDataManager_Factory(prefsHelperProvider);
    }

    /**
     * newInstance skips the provider, so a caller that already holds a PrefsHelper can build a
     * LocalDataManager directly.
     */
    public static LocalDataManager newInstance(PrefsHelper prefsHelper) {
        return new LocalDataManager(prefsHelper);
    }

    /**
     * Nothing is cached here, so each get() yields a new LocalDataManager.
     */
    @Override
    public LocalDataManager get() {
        return newInstance(prefsHelperProvider.get());
    }
}
