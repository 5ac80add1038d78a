/*
 * Builds BettingHistoryVendorViewModel instances for injection. get reads a SavedStateHandle and a
 * BettingVendorsUseCase from the providers on every call and passes them to newInstance, which
 * constructs a new view model each time. create only wraps the two providers.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.usecase.gamecenter.BettingVendorsUseCase;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BettingHistoryVendorViewModelFactory implements dagger.internal.Factory<BettingHistoryVendorViewModel> {
  private final javax.inject.Provider<SavedStateHandle> handleProvider;

  private final javax.inject.Provider<BettingVendorsUseCase> useCaseProvider;

  public BettingHistoryVendorViewModelFactory(javax.inject.Provider<SavedStateHandle> handleProvider,
      javax.inject.Provider<BettingVendorsUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BettingHistoryVendorViewModel get() {
    // The providers are read here rather than in the constructor, so each view model gets the
    // handle and use case available at its own creation.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  public static BettingHistoryVendorViewModelFactory create(
      javax.inject.Provider<SavedStateHandle> handleProvider, javax.inject.Provider<BettingVendorsUseCase> useCaseProvider) {
    return new BettingHistoryVendorViewModelFactory(handleProvider, useCaseProvider);
  }

  public static BettingHistoryVendorViewModel newInstance(SavedStateHandle handle,
      BettingVendorsUseCase useCase) {
    return new BettingHistoryVendorViewModel(handle, useCase);
  }
}
