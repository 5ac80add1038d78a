package com.elverel.aknkaksd.domain.usecase;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Builds a RankUseCase. No scope is recorded, so every get() returns a new instance.
 */
@e_2
@r_2
@ScopeMetadata
public final class RoomControllerFactory implements Factory<RankUseCase> {

    private final c<SourceFactory> repositoryProvider;
    private final c<LocalDataManager> sessionProvider;

    public RoomControllerFactory(c<SourceFactory> repositoryProvider, c<LocalDataManager> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static RoomControllerFactory create(c<SourceFactory> repositoryProvider, c<LocalDataManager> sessionProvider) {
        return new RoomControllerFactory(repositoryProvider, sessionProvider);
    }

    /**
     * The repository comes first and the store second, as the RankUseCase constructor expects.
     */
    public static RankUseCase newInstance(SourceFactory repository, LocalDataManager prefsStore) {
        return new RankUseCase(repository, prefsStore);
    }

    @Override
    public RankUseCase get() {
        return newInstance(repositoryProvider.get(), sessionProvider.get());
    }
}
