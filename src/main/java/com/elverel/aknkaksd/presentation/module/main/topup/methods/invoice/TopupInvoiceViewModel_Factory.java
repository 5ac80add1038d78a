package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.usecase.topup.TopupPayUseCase;

import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@r_2
@s_2
public final class TopupInvoiceViewModel_Factory implements h_2<TopupInvoiceViewModel> {
  private final o4.c<SavedStateHandle> savedStateHandleProvider;

  private final o4.c<TopupPayUseCase> useCaseProvider;

  public TopupInvoiceViewModel_Factory(o4.c<SavedStateHandle> savedStateHandleProvider,
      o4.c<TopupPayUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TopupInvoiceViewModel get() {
    // Both providers are asked on every call; this factory caches nothing.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static TopupInvoiceViewModel_Factory create(
      o4.c<SavedStateHandle> savedStateHandleProvider,
      o4.c<TopupPayUseCase> useCaseProvider) {
    return new TopupInvoiceViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Constructs the view model from dependencies passed in directly, with no provider lookup.
   */
  public static TopupInvoiceViewModel newInstance(SavedStateHandle savedStateHandle,
      TopupPayUseCase useCase) {
    return new TopupInvoiceViewModel(savedStateHandle, useCase);
  }
}
