package com.elverel.aknkaksd.presentation.module.main.topup.agents;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.topup.GetTopupAgentsUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.s_2;

@dagger.internal.e_2
@QualifierMetadata
@s_2
public final class TopupAgentsViewModel_Factory implements dagger.internal.h_2<TopupAgentsViewModel> {
  private final o4.c<LocalDataManager> sessionProvider;

  private final o4.c<GetTopupAgentsUseCase> topupUseCase;

  public TopupAgentsViewModel_Factory(o4.c<LocalDataManager> sessionProvider,
      o4.c<GetTopupAgentsUseCase> topupUseCase) {
    this.sessionProvider = sessionProvider;
    this.topupUseCase = topupUseCase;
  }

  @Override
  public TopupAgentsViewModel get() {
    // Order must match the TopupAgentsViewModel constructor: session first, then the top-up agents
    // use case.
    return newInstance(sessionProvider.get(), topupUseCase.get());
  }

  public static TopupAgentsViewModel_Factory create(o4.c<LocalDataManager> sessionProvider,
      o4.c<GetTopupAgentsUseCase> topupUseCase) {
    return new TopupAgentsViewModel_Factory(sessionProvider, topupUseCase);
  }

  public static TopupAgentsViewModel newInstance(LocalDataManager sessionProvider,
      GetTopupAgentsUseCase topupUseCase) {
    return new TopupAgentsViewModel(sessionProvider, topupUseCase);
  }
}
