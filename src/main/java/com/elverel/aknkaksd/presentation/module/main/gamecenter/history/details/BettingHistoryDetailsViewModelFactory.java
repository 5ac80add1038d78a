package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.usecase.gamecenter.BettingHistoryUseCase;

import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Creates a new BettingHistoryDetailsViewModel on every get. Nothing is cached here.
 */
@dagger.internal.e_2
@r_2
@s_2
public final class BettingHistoryDetailsViewModelFactory implements dagger.internal.h_2<BettingHistoryDetailsViewModel> {
  private final o4.c<SavedStateHandle> savedStateHandleProvider;

  private final o4.c<BettingHistoryUseCase> useCaseProvider;

  public BettingHistoryDetailsViewModelFactory(o4.c<SavedStateHandle> savedStateHandleProvider,
      o4.c<BettingHistoryUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BettingHistoryDetailsViewModel get() {
    // Every call takes fresh values from both providers.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static BettingHistoryDetailsViewModelFactory create(
      o4.c<SavedStateHandle> savedStateHandleProvider, o4.c<BettingHistoryUseCase> useCaseProvider) {
    return new BettingHistoryDetailsViewModelFactory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Builds the ViewModel directly when the caller already holds both dependencies.
   */
  public static BettingHistoryDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      BettingHistoryUseCase useCase) {
    return new BettingHistoryDetailsViewModel(savedStateHandle, useCase);
  }
}
