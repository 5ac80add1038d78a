/*
 * Builds StreamChatViewModel from three providers. get pulls one instance from each provider in
 * constructor order and passes them to newInstance, which calls the constructor directly. create
 * and the constructor only store the providers. Because the providers are resolved on every get,
 * each call builds a new view model.
 */
package com.elverel.aknkaksd.presentation.ui.room.stream_chat;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.room.DepositAgentUseCase;

import analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StreamChatViewModel_Factory implements Factory<StreamChatViewModel> {
    private final Provider<LocalDataManager> localDataManagerProvider;
    /**
     * Its value is passed as the second constructor argument.
     */
    private final Provider<DepositAgentUseCase> roomUseCaseProvider;
    /**
     * Its value, an Analytics instance, is passed as the third constructor argument.
     */
    private final Provider<Analytics> dataSourceProvider;

    public StreamChatViewModel_Factory(Provider<LocalDataManager> localDataManagerProvider,
                                       Provider<DepositAgentUseCase> roomUseCaseProvider, Provider<Analytics> dataSourceProvider) {
        this.localDataManagerProvider = localDataManagerProvider;
        this.roomUseCaseProvider = roomUseCaseProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static StreamChatViewModel_Factory create(Provider<LocalDataManager> localDataManagerProvider,
                                                     Provider<DepositAgentUseCase> roomUseCaseProvider, Provider<Analytics> dataSourceProvider) {
        return new StreamChatViewModel_Factory(localDataManagerProvider, roomUseCaseProvider, dataSourceProvider);
    }

    /**
     * Static, so a caller that already holds the three instances can build a view model without
     * providers.
     */
    public static StreamChatViewModel newInstance(LocalDataManager localDataManager,
                                                  DepositAgentUseCase roomUseCase, Analytics dataSource) {
        return new StreamChatViewModel(localDataManager, roomUseCase, dataSource);
    }

    @Override
    public StreamChatViewModel get() {
        // The argument order has to match the StreamChatViewModel constructor.
        return newInstance(localDataManagerProvider.get(), roomUseCaseProvider.get(), dataSourceProvider.get());
    }
}
