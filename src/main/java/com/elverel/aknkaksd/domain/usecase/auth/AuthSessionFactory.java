package com.elverel.aknkaksd.domain.usecase.auth;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.InstanceProvider;

/**
 * Builds LogoutUseCase from a LocalDataManager, a SourceFactory and the Analytics held in
 * tokenStore. Each get() creates a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthSessionFactory implements Factory<LogoutUseCase> {
  private final InstanceProvider<LocalDataManager> service;

  private final InstanceProvider<SourceFactory> repository;

  private final InstanceProvider<Analytics> tokenStore;

  public AuthSessionFactory(InstanceProvider<LocalDataManager> service,
      InstanceProvider<SourceFactory> repository, InstanceProvider<Analytics> tokenStore) {
    // Stored without checks, so a null provider fails only when get() runs.
    this.service = service;
    this.repository = repository;
    this.tokenStore = tokenStore;
  }

  @Override
  public LogoutUseCase get() {
    // Arguments are evaluated left to right, so service is resolved before repository and
    // tokenStore.
    return newInstance(service.get(), repository.get(), tokenStore.get());
  }

  public static AuthSessionFactory create(InstanceProvider<LocalDataManager> service,
      InstanceProvider<SourceFactory> repository, InstanceProvider<Analytics> tokenStore) {
    return new AuthSessionFactory(service, repository, tokenStore);
  }

  public static LogoutUseCase newInstance(LocalDataManager service, SourceFactory repository,
      Analytics tokenStore) {
    return new LogoutUseCase(service, repository, tokenStore);
  }
}
