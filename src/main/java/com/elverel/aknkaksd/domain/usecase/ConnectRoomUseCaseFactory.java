package com.elverel.aknkaksd.domain.usecase;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Builds a ContributeRankUseCase. No scope is recorded in the metadata, so every get() returns a
 * new use case instance.
 */
@e_2
@r_2
@ScopeMetadata
public final class ConnectRoomUseCaseFactory implements Factory<ContributeRankUseCase> {

    private final c<SourceFactory> repositoryProvider;
    private final c<LocalDataManager> sessionProvider;

    public ConnectRoomUseCaseFactory(c<SourceFactory> repositoryProvider, c<LocalDataManager> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ConnectRoomUseCaseFactory create(c<SourceFactory> repositoryProvider, c<LocalDataManager> sessionProvider) {
        return new ConnectRoomUseCaseFactory(repositoryProvider, sessionProvider);
    }

    /**
     * The repository comes first and the LocalDataManager second, matching the
     * ContributeRankUseCase constructor.
     */
    public static ContributeRankUseCase newInstance(SourceFactory repository, LocalDataManager sessionManager) {
        return new ContributeRankUseCase(repository, sessionManager);
    }

    @Override
    public ContributeRankUseCase get() {
        return newInstance(repositoryProvider.get(), sessionProvider.get());
    }
}
