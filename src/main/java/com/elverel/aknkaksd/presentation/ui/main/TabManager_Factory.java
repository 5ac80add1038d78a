/*
 * Creates TabManager from a Context and a LocalDataManager taken from two providers, with
 * newInstance() doing the construction.
 */
package com.elverel.aknkaksd.presentation.ui.main;

import android.content.Context;

import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is applied by the component that holds this factory; get() itself builds a
 * new TabManager on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class TabManager_Factory implements Factory<TabManager> {
    private final Provider<Context> contextProvider;
    private final Provider<LocalDataManager> repositoryProvider;

    public TabManager_Factory(Provider<Context> contextProvider, Provider<LocalDataManager> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TabManager get() {
        // Each call reads both providers again and constructs a fresh instance.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get());
    }

    public static TabManager_Factory create(Provider<Context> contextProvider, Provider<LocalDataManager> repositoryProvider) {
        return new TabManager_Factory(contextProvider, repositoryProvider);
    }

    public static TabManager newInstance(Context context, LocalDataManager localDataManager) {
        return new TabManager(context, localDataManager);
    }
}
