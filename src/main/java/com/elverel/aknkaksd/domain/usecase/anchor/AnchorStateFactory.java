package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Builds an AnchorPageUseCase. No scope is recorded, so every get() returns a new instance.
 */
@e_2
@r_2
@ScopeMetadata
public final class AnchorStateFactory implements Factory<AnchorPageUseCase> {

    private final c<SourceFactory> repositoryProvider;
    private final c<LocalDataManager> storeProvider;

    public AnchorStateFactory(c<SourceFactory> repositoryProvider, c<LocalDataManager> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static AnchorStateFactory create(c<SourceFactory> repositoryProvider, c<LocalDataManager> storeProvider) {
        return new AnchorStateFactory(repositoryProvider, storeProvider);
    }

    /**
     * The repository comes first and the store second, matching the AnchorPageUseCase constructor.
     */
    public static AnchorPageUseCase newInstance(SourceFactory repository, LocalDataManager store) {
        return new AnchorPageUseCase(repository, store);
    }

    @Override
    public AnchorPageUseCase get() {
        return newInstance(repositoryProvider.get(), storeProvider.get());
    }
}
