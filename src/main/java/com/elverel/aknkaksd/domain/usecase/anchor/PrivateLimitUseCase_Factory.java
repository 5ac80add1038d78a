/*
 * Makes a PrivateLimitUseCase from a LocalDataManager provider and a SourceFactory provider. The
 * fields only hold the providers; get() resolves both on every call, then passes them through
 * newInstance to the constructor.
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
public final class PrivateLimitUseCase_Factory implements Factory<PrivateLimitUseCase> {

    /**
     * Resolved in get() before repositoryProvider, which matches the first constructor parameter.
     */
    private final Provider<LocalDataManager> storeProvider;
    private final Provider<SourceFactory> repositoryProvider;

    public PrivateLimitUseCase_Factory(Provider<LocalDataManager> storeProvider, Provider<SourceFactory> repositoryProvider) {
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PrivateLimitUseCase_Factory create(Provider<LocalDataManager> storeProvider, Provider<SourceFactory> repositoryProvider) {
        return new PrivateLimitUseCase_Factory(storeProvider, repositoryProvider);
    }

    /**
     * The store comes before the repository here, as in ContributeRankUseCase_Factory. Keep this order in line
     * with the constructor.
     */
    public static PrivateLimitUseCase newInstance(LocalDataManager store, SourceFactory repository) {
        return new PrivateLimitUseCase(store, repository);
    }

    @Override
    public PrivateLimitUseCase get() {
        // Each call builds a new PrivateLimitUseCase with new, so nothing is cached here; whether
        // the store and repository are shared depends on what their providers return.
        return newInstance(storeProvider.get(), repositoryProvider.get());
    }
}
