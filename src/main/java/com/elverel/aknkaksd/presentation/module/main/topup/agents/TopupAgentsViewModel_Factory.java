/*
 * Dagger factory that builds a TopupAgentsViewModel from two providers. Each get call asks both
 * providers for a value and passes the session value, then the use case, to newInstance, which
 * calls the constructor.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.agents;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.topup.GetTopupAgentsUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopupAgentsViewModel_Factory implements dagger.internal.Factory<TopupAgentsViewModel> {
  private final javax.inject.Provider<LocalDataManager> sessionProvider;

  private final javax.inject.Provider<GetTopupAgentsUseCase> topupUseCase;

  public TopupAgentsViewModel_Factory(javax.inject.Provider<LocalDataManager> sessionProvider,
      javax.inject.Provider<GetTopupAgentsUseCase> topupUseCase) {
    this.sessionProvider = sessionProvider;
    this.topupUseCase = topupUseCase;
  }

  @Override
  public TopupAgentsViewModel get() {
    // Each call yields a new ViewModel from fresh provider values; the factory keeps no instance.
    return newInstance(sessionProvider.get(), topupUseCase.get());
  }

  public static TopupAgentsViewModel_Factory create(javax.inject.Provider<LocalDataManager> sessionProvider,
      javax.inject.Provider<GetTopupAgentsUseCase> topupUseCase) {
    return new TopupAgentsViewModel_Factory(sessionProvider, topupUseCase);
  }

  public static TopupAgentsViewModel newInstance(LocalDataManager sessionProvider,
      GetTopupAgentsUseCase topupUseCase) {
    // Passes the arguments straight to the constructor, in the same order as its parameters.
    return new TopupAgentsViewModel(sessionProvider, topupUseCase);
  }
}
