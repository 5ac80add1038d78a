/*
 * Fills RoomFinishedFragment's three injected fields from providers it keeps since construction.
 * injectMembers asks each provider once per call and hands each result to a static setter. Each
 * setter can also be called alone to set one field. create builds the same injector but returns it
 * as the MembersInjector interface.
 */
package com.elverel.aknkaksd.presentation.ui.room.finish;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import analytics.Analytics;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class RoomFinishedFragment_MembersInjector implements MembersInjector<RoomFinishedFragment> {
    /**
     * The providers are kept rather than their values, so one injector can serve many fragments
     * and asks again for each one.
     */
    private final javax.inject.Provider<SourceFactory> sourceFactoryProvider;

    private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

    private final javax.inject.Provider<Analytics> analyticsProvider;

    /**
     * Only stores the providers. None of them is called until injectMembers runs.
     */
    public RoomFinishedFragment_MembersInjector(javax.inject.Provider<SourceFactory> sourceFactoryProvider,
                                               javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<Analytics> analyticsProvider) {
        this.sourceFactoryProvider = sourceFactoryProvider;
        this.localDataManagerProvider = localDataManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Same as the constructor, but callers see only the interface type.
     */
    public static MembersInjector<RoomFinishedFragment> create(
            javax.inject.Provider<SourceFactory> sourceFactoryProvider, javax.inject.Provider<LocalDataManager> localDataManagerProvider,
            javax.inject.Provider<Analytics> analyticsProvider) {
        return new RoomFinishedFragment_MembersInjector(sourceFactoryProvider, localDataManagerProvider, analyticsProvider);
    }

    /**
     * Fields are written in this order. If one source's get() throws, the fields after it stay
     * unset.
     */
    @Override
    public void injectMembers(RoomFinishedFragment instance) {
        // Each provider's get is called right before its own field is written, not all at once
        // beforehand.
        injectSourceFactory(instance, sourceFactoryProvider.get());
        injectLocalDataManager(instance, localDataManagerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay non-private and in this package.
     */
    @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.finish.RoomFinishedFragment.sourceFactory")
    public static void injectSourceFactory(RoomFinishedFragment instance,
                                           SourceFactory sourceFactory) {
        instance.sourceFactory = sourceFactory;
    }

    /**
     * Called with whatever value the source returned. Nothing here checks for null.
     */
    @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.finish.RoomFinishedFragment.localDataManager")
    public static void injectLocalDataManager(RoomFinishedFragment instance,
                                              LocalDataManager localDataManager) {
        instance.localDataManager = localDataManager;
    }

    /**
     * The annotation string names the full path of the field that this setter writes, and it must
     * match that field.
     */
    @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.finish.RoomFinishedFragment.analytics")
    public static void injectAnalytics(RoomFinishedFragment instance, Analytics analytics) {
        // This is a plain reference assignment with no check, like the two setters above.
        instance.analytics = analytics;
    }
}
