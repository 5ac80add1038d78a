/*
 * Supplies UserListUseCase objects from a SourceFactory provider and a LocalDataManager provider,
 * kept in repository-then-store order through create, the constructor, get and newInstance. Each
 * get() resolves both providers again and builds a new use case through newInstance, so no
 * instance is shared between calls.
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
 * Builds a UserListUseCase. No scope is recorded, so every get() returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserListUseCase_Factory implements Factory<UserListUseCase> {

    private final Provider<SourceFactory> repositoryProvider;
    private final Provider<LocalDataManager> storeProvider;

    /**
     * No null checks happen here, so a null provider fails with NullPointerException at the first
     * get(), not at construction.
     */
    public UserListUseCase_Factory(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> storeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static UserListUseCase_Factory create(Provider<SourceFactory> repositoryProvider, Provider<LocalDataManager> storeProvider) {
        return new UserListUseCase_Factory(repositoryProvider, storeProvider);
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
        // Repository resolves before store, and an exception from either provider propagates out
        // of get() without building a use case.
        return newInstance(repositoryProvider.get(), storeProvider.get());
    }
}
