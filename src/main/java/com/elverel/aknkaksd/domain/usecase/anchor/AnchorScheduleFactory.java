package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Builds an AnchorListUseCase. No scope is recorded, so every get() returns a new instance.
 */
@e_2
@r_2
@ScopeMetadata
public final class AnchorScheduleFactory implements Factory<AnchorListUseCase> {

    private final c<SourceFactory> repositoryProvider;
    private final c<LocalDataManager> storeProvider;

    public AnchorScheduleFactory(c<SourceFactory> repositoryProvider, c<LocalDataManager> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static AnchorScheduleFactory create(c<SourceFactory> repositoryProvider, c<LocalDataManager> storeProvider) {
        return new AnchorScheduleFactory(repositoryProvider, storeProvider);
    }

    /**
     * The repository comes first and the store second, matching the AnchorListUseCase constructor.
     */
    public static AnchorListUseCase newInstance(SourceFactory repository, LocalDataManager store) {
        return new AnchorListUseCase(repository, store);
    }

    @Override
    public AnchorListUseCase get() {
        return newInstance(repositoryProvider.get(), storeProvider.get());
    }
}
