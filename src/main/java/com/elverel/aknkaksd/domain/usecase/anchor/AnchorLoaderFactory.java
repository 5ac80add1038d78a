package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Builds a HotAnchorListUseCase. No scope is recorded, so every get() returns a new instance.
 */
@e_2
@r_2
@ScopeMetadata
public final class AnchorLoaderFactory implements Factory<HotAnchorListUseCase> {

    private final c<SourceFactory> repositoryProvider;
    private final c<LocalDataManager> storeProvider;

    public AnchorLoaderFactory(c<SourceFactory> repositoryProvider, c<LocalDataManager> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static AnchorLoaderFactory create(c<SourceFactory> repositoryProvider, c<LocalDataManager> storeProvider) {
        return new AnchorLoaderFactory(repositoryProvider, storeProvider);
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
        return newInstance(repositoryProvider.get(), storeProvider.get());
    }
}
