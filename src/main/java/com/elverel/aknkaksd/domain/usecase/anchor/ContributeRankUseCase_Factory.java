/*
 * A Dagger factory that produces ContributeRankUseCase from a LocalDataManager provider and a
 * SourceFactory provider. The static create wraps the providers, newInstance builds directly from
 * resolved values, and get() combines the two paths.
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
 * Builds an ContributeRankUseCase. No scope is recorded, so every get() returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContributeRankUseCase_Factory implements Factory<ContributeRankUseCase> {

    private final Provider<LocalDataManager> storeProvider;
    private final Provider<SourceFactory> repositoryProvider;

    public ContributeRankUseCase_Factory(Provider<LocalDataManager> storeProvider, Provider<SourceFactory> repositoryProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ContributeRankUseCase_Factory create(Provider<LocalDataManager> storeProvider, Provider<SourceFactory> repositoryProvider) {
        return new ContributeRankUseCase_Factory(storeProvider, repositoryProvider);
    }

    /**
     * Serves callers that already hold both dependencies and need no factory object.
     */
    public static ContributeRankUseCase newInstance(LocalDataManager store, SourceFactory repository) {
        return new ContributeRankUseCase(store, repository);
    }

    @Override
    public ContributeRankUseCase get() {
        // The store is resolved before the repository, following this constructor's parameter
        // order, which is the reverse of the AnchorListUseCase constructor used by
        // AnchorScheduleFactory.
        return newInstance(storeProvider.get(), repositoryProvider.get());
    }
}
