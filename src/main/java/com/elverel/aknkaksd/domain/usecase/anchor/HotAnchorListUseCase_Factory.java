/*
 * Supplies HotAnchorListUseCase objects: create wraps a SourceFactory provider and a
 * LocalDataManager provider, and each get() asks both providers in that order and hands the
 * results to newInstance, which calls the constructor directly. Nothing is cached, so repeated
 * get() calls yield separate use cases.
 */
package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Builds a HotAnchorListUseCase. No scope is recorded, so every get() returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HotAnchorListUseCase_Factory implements Factory<HotAnchorListUseCase> {

    private final Provider<SourceFactory> repositoryProvider;
    private final Provider<LocalDataManager> storeProvider;

    /**
     * Providers are stored without checks, so a null one surfaces as NullPointerException only
     * when get() calls it.
     */
    public HotAnchorListUseCase_Factory(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static HotAnchorListUseCase_Factory create(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> storeProvider) {
        return new HotAnchorListUseCase_Factory(repositoryProvider, storeProvider);
    }

    /**
     * The argument order is repository first, then store, matching the HotAnchorListUseCase
     * constructor.
     */
    public static HotAnchorListUseCase newInstance(SourceFactory repository, LocalDataManager store) {
        return new HotAnchorListUseCase(repository, store);
    }

    @Override
    public HotAnchorListUseCase get() {
        // Arguments evaluate left to right, so repositoryProvider is asked before storeProvider;
        // if it throws, storeProvider is never called.
        return newInstance(repositoryProvider.get(), storeProvider.get());
    }
}
