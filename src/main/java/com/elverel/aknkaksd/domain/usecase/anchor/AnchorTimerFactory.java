package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Builds a PrivateLimitUseCase. No scope is recorded, so every get() returns a new instance.
 */
@e_2
@r_2
@ScopeMetadata
public final class AnchorTimerFactory implements Factory<PrivateLimitUseCase> {

    private final c<LocalDataManager> storeProvider;
    private final c<SourceFactory> repositoryProvider;

    public AnchorTimerFactory(c<LocalDataManager> storeProvider, c<SourceFactory> repositoryProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static AnchorTimerFactory create(c<LocalDataManager> storeProvider, c<SourceFactory> repositoryProvider) {
        return new AnchorTimerFactory(storeProvider, repositoryProvider);
    }

    /**
     * The store comes before the repository here, as in AnchorSyncFactory. Keep this order in line
     * with the constructor.
     */
    public static PrivateLimitUseCase newInstance(LocalDataManager store, SourceFactory repository) {
        return new PrivateLimitUseCase(store, repository);
    }

    @Override
    public PrivateLimitUseCase get() {
        return newInstance(storeProvider.get(), repositoryProvider.get());
    }
}
