/*
 * Dagger factory for AnchorPageUseCase. It holds a repository provider and a store provider, and
 * get() resolves both and hands them to newInstance, which calls the constructor.
 */
package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Builds an AnchorPageUseCase. No scope is recorded, so every get() returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnchorPageUseCase_Factory implements Factory<AnchorPageUseCase> {

    private final Provider<SourceFactory> repositoryProvider;
    /**
     * Supplies the LocalDataManager passed to the constructor as store.
     */
    private final Provider<LocalDataManager> storeProvider;

    public AnchorPageUseCase_Factory(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static AnchorPageUseCase_Factory create(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> storeProvider) {
        // Only stores the two providers in a new factory; nothing is resolved until get().
        return new AnchorPageUseCase_Factory(repositoryProvider, storeProvider);
    }

    /**
     * The repository comes first and the store second, matching the AnchorPageUseCase constructor.
     */
    public static AnchorPageUseCase newInstance(SourceFactory repository, LocalDataManager store) {
        return new AnchorPageUseCase(repository, store);
    }

    @Override
    public AnchorPageUseCase get() {
        // Both providers are queried again on each call, repository first, so the store instance
        // depends on that provider's scope.
        return newInstance(repositoryProvider.get(), storeProvider.get());
    }
}
