/*
 * Builds NotificationHelper instances for dependency injection, from a Context, a SourceFactory
 * and a UserInfoUseCase. The three providers are stored at construction and resolved only when
 * get() runs. get() then hands the values to the static newInstance, which calls the helper's
 * constructor. The static create and newInstance methods let callers build either the factory or a
 * helper directly.
 */
package com.elverel.aknkaksd.presentation.ui.notification;

import android.content.Context;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationFactory implements Factory<NotificationHelper> {
    /**
     * Providers are held rather than values, so each dependency is looked up at get() time and not
     * when the factory is built.
     */
    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<SourceFactory> repositoryProvider;

    private final javax.inject.Provider<UserInfoUseCase> useCaseProvider;

    public NotificationFactory(javax.inject.Provider<Context> contextProvider,
                               javax.inject.Provider<SourceFactory> repositoryProvider, javax.inject.Provider<UserInfoUseCase> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public NotificationHelper get() {
        // The factory keeps no reference to the result, so each call here builds a new
        // NotificationHelper.
        return newInstance(contextProvider.get(), repositoryProvider.get(), useCaseProvider.get());
    }

    public static NotificationFactory create(javax.inject.Provider<Context> contextProvider,
                                             javax.inject.Provider<SourceFactory> repositoryProvider,
                                             javax.inject.Provider<UserInfoUseCase> useCaseProvider) {
        return new NotificationFactory(contextProvider, repositoryProvider, useCaseProvider);
    }

    /**
     * Arguments go straight to the helper's constructor in the same order.
     */
    public static NotificationHelper newInstance(Context ctx,
                                                 SourceFactory repository, UserInfoUseCase useCase) {
        return new NotificationHelper(ctx, repository, useCase);
    }
}
