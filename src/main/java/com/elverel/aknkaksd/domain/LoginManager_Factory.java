/*
 * Supplies LoginManager to Dagger: the factory keeps providers of SourceFactory and Gson, and on
 * each get() it pulls one of each and passes them to the LoginManager constructor.
 */
package com.elverel.aknkaksd.domain;

import com.google.gson.Gson;
import com.elverel.aknkaksd.data.repository.SourceFactory;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LoginManager_Factory implements Factory<LoginManager> {

    private final Provider<SourceFactory> repositoryProvider;
    private final Provider<Gson> gsonProvider;

    public LoginManager_Factory(Provider<SourceFactory> repositoryProvider, Provider<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static LoginManager_Factory create(Provider<SourceFactory> repositoryProvider, Provider<Gson> gsonProvider) {
        return new LoginManager_Factory(repositoryProvider, gsonProvider);
    }

    /**
     * newInstance takes the two dependencies in the constructor's order, SourceFactory first and
     * then Gson, and create and get() keep that same order.
     */
    public static LoginManager newInstance(SourceFactory sourceFactory, Gson gson) {
        return new LoginManager(sourceFactory, gson);
    }

    /**
     * No instance is kept here, so each get() gives a fresh LoginManager.
     */
    @Override
    public LoginManager get() {
        return newInstance(repositoryProvider.get(), gsonProvider.get());
    }
}
