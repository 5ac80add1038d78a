/*
 * Fills StreamChatDialog's localDataManager and sourceFactory fields from providers. injectMembers
 * asks each provider for an instance at call time, first the data manager and then the source
 * factory, and writes each straight into its field, so both fields must be reachable from this
 * package. The static helpers each set one field and can also be called on their own.
 */
package com.elverel.aknkaksd.presentation.ui.room.stream_chat;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StreamChatDialog_MembersInjector implements MembersInjector<StreamChatDialog> {
    private final Provider<LocalDataManager> localDataManagerProvider;
    private final Provider<SourceFactory> sourceFactoryProvider;

    /**
     * Keeps providers, not instances, so nothing is resolved until injectMembers runs.
     */
    public StreamChatDialog_MembersInjector(Provider<LocalDataManager> localDataManagerProvider, Provider<SourceFactory> sourceFactoryProvider) {
        this.localDataManagerProvider = localDataManagerProvider;
        this.sourceFactoryProvider = sourceFactoryProvider;
    }

    @Override
    public void injectMembers(StreamChatDialog instance) {
        // Calls get on each injection; whether the same object comes back depends on each
        // binding's scope.
        injectLocalDataManager(instance, localDataManagerProvider.get());
        injectSourceFactory(instance, sourceFactoryProvider.get());
    }

    public static MembersInjector<StreamChatDialog> create(Provider<LocalDataManager> localDataManagerProvider, Provider<SourceFactory> sourceFactoryProvider) {
        return new StreamChatDialog_MembersInjector(localDataManagerProvider, sourceFactoryProvider);
    }

    /**
     * The annotation names the exact field this helper writes.
     */
    @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatDialog.localDataManager")
    public static void injectLocalDataManager(StreamChatDialog instance, LocalDataManager localDataManager) {
        instance.localDataManager = localDataManager;
    }

    @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatDialog.sourceFactory")
    public static void injectSourceFactory(StreamChatDialog instance, SourceFactory sourceFactory) {
        instance.sourceFactory = sourceFactory;
    }
}
