package com.elverel.aknkaksd.domain;

import com.google.gson.Gson;
import com.elverel.aknkaksd.data.repository.SourceFactory;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.r_2;
import o4.c;

/**
 * Factory that produces a LoginManager from a SourceFactory and a Gson. A fresh LoginManager is
 * built on every get(), whatever the scope metadata says.
 */
@e_2
@r_2
@ScopeMetadata("javax.inject.Singleton")
public final class GsonRepositoryFactory implements Factory<LoginManager> {

    private final c<SourceFactory> repositoryProvider;
    private final c<Gson> gsonProvider;

    public GsonRepositoryFactory(c<SourceFactory> repositoryProvider, c<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static GsonRepositoryFactory create(c<SourceFactory> repositoryProvider, c<Gson> gsonProvider) {
        return new GsonRepositoryFactory(repositoryProvider, gsonProvider);
    }

    /**
     * Builds a LoginManager directly from dependencies the caller already holds, repository first
     * and then Gson.
     */
    public static LoginManager newInstance(SourceFactory sourceFactory, Gson gson) {
        return new LoginManager(sourceFactory, gson);
    }

    @Override
    public LoginManager get() {
        return newInstance(repositoryProvider.get(), gsonProvider.get());
    }
}
