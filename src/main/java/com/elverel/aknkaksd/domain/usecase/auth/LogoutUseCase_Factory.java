/*
 * Makes a LogoutUseCase from a LocalDataManager, a SourceFactory and an Analytics. Each is pulled
 * from its provider when get() is called and passed, in that order, through newInstance to the
 * constructor.
 */
package com.elverel.aknkaksd.domain.usecase.auth;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * All three fields stay providers, so the dependencies are fetched on each get() call, not when
   * this factory is made.
   */
  private final Provider<LocalDataManager> service;

  private final Provider<SourceFactory> repository;

  private final Provider<Analytics> tokenStore;

  public LogoutUseCase_Factory(Provider<LocalDataManager> service,
      Provider<SourceFactory> repository, Provider<Analytics> tokenStore) {
    this.service = service;
    this.repository = repository;
    this.tokenStore = tokenStore;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(service.get(), repository.get(), tokenStore.get());
  }

  public static LogoutUseCase_Factory create(Provider<LocalDataManager> service,
      Provider<SourceFactory> repository, Provider<Analytics> tokenStore) {
    return new LogoutUseCase_Factory(service, repository, tokenStore);
  }

  public static LogoutUseCase newInstance(LocalDataManager service, SourceFactory repository,
      Analytics tokenStore) {
    // Argument order here, service, repository, tokenStore, must match the LogoutUseCase
    // constructor.
    return new LogoutUseCase(service, repository, tokenStore);
  }
}
