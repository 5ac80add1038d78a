package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Builds an AnchorSyncUseCase. No scope is recorded, so every get() returns a new instance.
 */
@e_2
@r_2
@ScopeMetadata
public final class AnchorSyncFactory implements Factory<AnchorSyncUseCase> {

    private final c<LocalDataManager> storeProvider;
    private final c<SourceFactory> repositoryProvider;

    public AnchorSyncFactory(c<LocalDataManager> storeProvider, c<SourceFactory> repositoryProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static AnchorSyncFactory create(c<LocalDataManager> storeProvider, c<SourceFactory> repositoryProvider) {
        return new AnchorSyncFactory(storeProvider, repositoryProvider);
    }

    /**
     * Here the store comes before the repository, the reverse of most factories in this package.
     * Swapping the arguments would not match the constructor.
     */
    public static AnchorSyncUseCase newInstance(LocalDataManager store, SourceFactory repository) {
        return new AnchorSyncUseCase(store, repository);
    }

    @Override
    public AnchorSyncUseCase get() {
        return newInstance(storeProvider.get(), repositoryProvider.get());
    }
}
