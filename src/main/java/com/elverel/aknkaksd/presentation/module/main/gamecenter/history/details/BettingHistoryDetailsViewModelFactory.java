/*
 * Dagger factory that builds BettingHistoryDetailsViewModel from a SavedStateHandle and a
 * BettingHistoryUseCase. Both dependencies are pulled from their providers on each get call, so
 * each call builds a new view model with whatever the providers return at that time.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.usecase.gamecenter.BettingHistoryUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BettingHistoryDetailsViewModelFactory implements dagger.internal.Factory<BettingHistoryDetailsViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<BettingHistoryUseCase> useCaseProvider;

  public BettingHistoryDetailsViewModelFactory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<BettingHistoryUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BettingHistoryDetailsViewModel get() {
    // The providers are read here at call time, not when the factory is constructed.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static BettingHistoryDetailsViewModelFactory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<BettingHistoryUseCase> useCaseProvider) {
    return new BettingHistoryDetailsViewModelFactory(savedStateHandleProvider, useCaseProvider);
  }

  public static BettingHistoryDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      BettingHistoryUseCase useCase) {
    // newInstance takes the two dependencies directly, so callers that already hold them can skip
    // the providers.
    return new BettingHistoryDetailsViewModel(savedStateHandle, useCase);
  }
}
