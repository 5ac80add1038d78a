/*
 * Supplies CurrentAgentChatUseCase instances through Dagger's Factory interface. The two stored
 * providers are not touched at construction. get() pulls a SourceFactory and a LocalDataManager
 * from them and hands both to newInstance(), which calls the use case constructor in the same
 * argument order.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class CurrentAgentChatUseCase_Factory implements Factory<CurrentAgentChatUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  /**
   * Keeps only the providers, so building this factory resolves no dependency until get() is
   * called.
   */
  public CurrentAgentChatUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Every call yields a fresh use case object, even when the providers return shared dependencies.
   */
  @Override
  public CurrentAgentChatUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static CurrentAgentChatUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new CurrentAgentChatUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static CurrentAgentChatUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new CurrentAgentChatUseCase(repository, domainLocalDataManager);
  }
}
