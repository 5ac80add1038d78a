/*
 * Dagger factory for RankUseCase. It keeps providers for the repository and the LocalDataManager,
 * and on get() it asks each for an instance and passes both to newInstance, which calls the
 * constructor.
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
 * Builds a RankUseCase. No scope is recorded, so every get() returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RankUseCase_Factory implements Factory<RankUseCase> {

    private final Provider<SourceFactory> repositoryProvider;
    /**
     * Supplies the LocalDataManager that newInstance receives as prefsStore.
     */
    private final Provider<LocalDataManager> sessionProvider;

    public RankUseCase_Factory(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Static entry point used instead of the constructor; it only stores the providers and builds
     * nothing yet.
     */
    public static RankUseCase_Factory create(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> sessionProvider) {
        return new RankUseCase_Factory(repositoryProvider, sessionProvider);
    }

    /**
     * The repository comes first and the store second, as the RankUseCase constructor expects.
     */
    public static RankUseCase newInstance(SourceFactory repository, LocalDataManager prefsStore) {
        return new RankUseCase(repository, prefsStore);
    }

    @Override
    public RankUseCase get() {
        // The repository provider is asked first, then the store provider, on every call.
        return newInstance(repositoryProvider.get(), sessionProvider.get());
    }
}
