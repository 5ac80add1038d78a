/*
 * A Dagger factory that builds an AnchorListUseCase from a SourceFactory and a LocalDataManager,
 * each taken from its own Provider. The static create wraps the two providers into a factory, and
 * newInstance builds the use case from values already resolved. No scope is recorded, so get()
 * resolves both providers on every call and constructs a fresh instance each time.
 */
package com.elverel.aknkaksd.domain.usecase.anchor;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnchorScheduleFactory implements Factory<AnchorListUseCase> {

    private final Provider<SourceFactory> repositoryProvider;
    private final Provider<LocalDataManager> storeProvider;

    public AnchorScheduleFactory(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static AnchorScheduleFactory create(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> storeProvider) {
        return new AnchorScheduleFactory(repositoryProvider, storeProvider);
    }

    public static AnchorListUseCase newInstance(SourceFactory repository, LocalDataManager store) {
        return new AnchorListUseCase(repository, store);
    }

    @Override
    public AnchorListUseCase get() {
        // The repository is resolved before the store, matching the parameter order of the
        // AnchorListUseCase constructor.
        return newInstance(repositoryProvider.get(), storeProvider.get());
    }
}
