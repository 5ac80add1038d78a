/*
 * Builds a ContributeRankUseCase on demand from a SourceFactory provider and a LocalDataManager
 * provider. Nothing is looked up until get() runs; get() then asks each provider once and hands
 * both results to newInstance, which calls the constructor with the repository first.
 */
package com.elverel.aknkaksd.domain.usecase;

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
public final class ContributeRankUseCase_Factory implements Factory<ContributeRankUseCase> {

    /**
     * Kept as a provider rather than a SourceFactory so the lookup waits until get() is called.
     */
    private final Provider<SourceFactory> repositoryProvider;
    private final Provider<LocalDataManager> sessionProvider;

    public ContributeRankUseCase_Factory(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static ContributeRankUseCase_Factory create(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> sessionProvider) {
        return new ContributeRankUseCase_Factory(repositoryProvider, sessionProvider);
    }

    public static ContributeRankUseCase newInstance(SourceFactory repository, LocalDataManager sessionManager) {
        return new ContributeRankUseCase(repository, sessionManager);
    }

    @Override
    public ContributeRankUseCase get() {
        // Java evaluates arguments left to right, so the repository provider is asked before the
        // session provider.
        return newInstance(repositoryProvider.get(), sessionProvider.get());
    }
}
