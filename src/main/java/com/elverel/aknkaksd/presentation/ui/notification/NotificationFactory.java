package com.elverel.aknkaksd.presentation.ui.notification;

import android.content.Context;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;

@ScopeMetadata("javax.inject.Singleton")
@r_2
@e_2
public final class NotificationFactory implements Factory<NotificationHelper> {
    private final o4.c<Context> contextProvider;

    private final o4.c<SourceFactory> repositoryProvider;

    private final o4.c<UserInfoUseCase> useCaseProvider;

    public NotificationFactory(o4.c<Context> contextProvider,
                               o4.c<SourceFactory> repositoryProvider, o4.c<UserInfoUseCase> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public NotificationHelper get() {
        // Reads the sources in argument order (context, repository, use case) and builds a new
        // helper on every call.
        return newInstance(contextProvider.get(), repositoryProvider.get(), useCaseProvider.get());
    }

    public static NotificationFactory create(o4.c<Context> contextProvider,
                                             o4.c<SourceFactory> repositoryProvider,
                                             o4.c<UserInfoUseCase> useCaseProvider) {
        return new NotificationFactory(contextProvider, repositoryProvider, useCaseProvider);
    }

    /**
     * Builds a helper straight from ready values, without going through the held sources.
     */
    public static NotificationHelper newInstance(Context ctx,
                                                 SourceFactory repository, UserInfoUseCase useCase) {
        return new NotificationHelper(ctx, repository, useCase);
    }
}
