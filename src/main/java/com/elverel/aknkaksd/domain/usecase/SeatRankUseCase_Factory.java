/*
 * Dagger factory for SeatRankUseCase. The two stored providers are resolved on each get() and
 * their results go to newInstance, which forwards them unchanged to the constructor.
 */
package com.elverel.aknkaksd.domain.usecase;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Builds a SeatRankUseCase. No scope is recorded, so every get() returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SeatRankUseCase_Factory implements Factory<SeatRankUseCase> {

    private final Provider<SourceFactory> repositoryProvider;
    /**
     * Supplies the LocalDataManager that reaches the constructor as prefsStore.
     */
    private final Provider<LocalDataManager> sessionProvider;

    public SeatRankUseCase_Factory(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static SeatRankUseCase_Factory create(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> sessionProvider) {
        // Only wraps the given providers in a new factory; no use case is built until get() runs.
        return new SeatRankUseCase_Factory(repositoryProvider, sessionProvider);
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
        // Each call asks both providers again, repository first, so whether the store is shared
        // depends on how its provider is scoped.
        return newInstance(repositoryProvider.get(), sessionProvider.get());
    }
}
