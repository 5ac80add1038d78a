package com.elverel.aknkaksd.domain.usecase;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Builds a SeatRankUseCase. No scope is recorded, so every get() returns a new instance.
 */
@e_2
@r_2
@ScopeMetadata
public final class LoadRoomUseCaseFactory implements Factory<SeatRankUseCase> {

    private final c<SourceFactory> repositoryProvider;
    private final c<LocalDataManager> sessionProvider;

    public LoadRoomUseCaseFactory(c<SourceFactory> repositoryProvider, c<LocalDataManager> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static LoadRoomUseCaseFactory create(c<SourceFactory> repositoryProvider, c<LocalDataManager> sessionProvider) {
        return new LoadRoomUseCaseFactory(repositoryProvider, sessionProvider);
    }

    /**
     * The argument order is repository first, then store, matching the SeatRankUseCase
     * constructor.
     */
    public static SeatRankUseCase newInstance(SourceFactory repository, LocalDataManager prefsStore) {
        return new SeatRankUseCase(repository, prefsStore);
    }

    @Override
    public SeatRankUseCase get() {
        return newInstance(repositoryProvider.get(), sessionProvider.get());
    }
}
