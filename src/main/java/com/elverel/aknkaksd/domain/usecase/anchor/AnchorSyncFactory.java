package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Builds an AnchorSyncUseCase. No scope is recorded, so every get() returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnchorSyncFactory implements Factory<AnchorSyncUseCase> {

    private final Provider<LocalDataManager> storeProvider;
    private final Provider<SourceFactory> repositoryProvider;

    public AnchorSyncFactory(Provider<LocalDataManager> storeProvider, Provider<SourceFactory> repositoryProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static AnchorSyncFactory create(Provider<LocalDataManager> storeProvider, Provider<SourceFactory> repositoryProvider) {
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
