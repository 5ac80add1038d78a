package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Builds a UserListUseCase. No scope is recorded, so every get() returns a new instance.
 */
@e_2
@r_2
@ScopeMetadata
public final class AnchorPlaybackFactory implements Factory<UserListUseCase> {

    private final c<SourceFactory> repositoryProvider;
    private final c<LocalDataManager> storeProvider;

    public AnchorPlaybackFactory(c<SourceFactory> repositoryProvider, c<LocalDataManager> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static AnchorPlaybackFactory create(c<SourceFactory> repositoryProvider, c<LocalDataManager> storeProvider) {
        return new AnchorPlaybackFactory(repositoryProvider, storeProvider);
    }

    /**
     * The argument order is repository first, then store, matching the UserListUseCase
     * constructor.
     */
    public static UserListUseCase newInstance(SourceFactory repository, LocalDataManager store) {
        return new UserListUseCase(repository, store);
    }

    @Override
    public UserListUseCase get() {
        return newInstance(repositoryProvider.get(), storeProvider.get());
    }
}
