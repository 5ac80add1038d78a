/*
 * Builds TopupInvoiceViewModel for Dagger from a SavedStateHandle provider and a TopupPayUseCase
 * provider. On each call, get obtains one value from each provider and passes them in that order
 * to newInstance, which calls the constructor. create and the constructor only keep the providers
 * and create no ViewModel.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.usecase.topup.TopupPayUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopupInvoiceViewModel_Factory implements Factory<TopupInvoiceViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<TopupPayUseCase> useCaseProvider;

  public TopupInvoiceViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<TopupPayUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TopupInvoiceViewModel get() {
    // Every call returns a new ViewModel; sharing of the handle or use case depends on the
    // providers.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static TopupInvoiceViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<TopupPayUseCase> useCaseProvider) {
    return new TopupInvoiceViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Static so code already holding both values can construct the ViewModel without providers.
   */
  public static TopupInvoiceViewModel newInstance(SavedStateHandle savedStateHandle,
      TopupPayUseCase useCase) {
    return new TopupInvoiceViewModel(savedStateHandle, useCase);
  }
}
