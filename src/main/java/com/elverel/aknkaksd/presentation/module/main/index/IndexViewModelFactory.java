/*
 * Dagger factory that builds an IndexViewModel from a LocalDataManager provider. get() pulls a
 * manager from the provider on each call and hands it to newInstance, so every call yields a new
 * view model.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IndexViewModelFactory implements Factory<IndexViewModel> {
    private final javax.inject.Provider<LocalDataManager> useCaseProvider;

    public IndexViewModelFactory(javax.inject.Provider<LocalDataManager> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static IndexViewModelFactory create(javax.inject.Provider<LocalDataManager> useCaseProvider) {
        return new IndexViewModelFactory(useCaseProvider);
    }

    public static IndexViewModel newInstance(LocalDataManager localDataManager) {
        return new IndexViewModel(localDataManager);
    }

    @Override
    public IndexViewModel get() {
        // Calls the provider each time, so whether the manager is shared depends on how its
        // binding is scoped.
        return newInstance(useCaseProvider.get());
    }
}
