/*
 * Builds TopupMethodsViewModel for Dagger from two providers, one for a SavedStateHandle and one
 * for a GetTopupChannelsUseCase. get asks each provider for a value on every call and passes them
 * in that order to newInstance, which calls the constructor. create and the constructor only store
 * the providers and build nothing.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.usecase.topup.GetTopupChannelsUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopupMethodsViewModel_Factory implements dagger.internal.Factory<TopupMethodsViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<GetTopupChannelsUseCase> useCaseProvider;

  public TopupMethodsViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<GetTopupChannelsUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TopupMethodsViewModel get() {
    // Each call yields a new ViewModel, and the providers decide whether the values they return
    // are shared.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static TopupMethodsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<GetTopupChannelsUseCase> useCaseProvider) {
    return new TopupMethodsViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Static so callers that already hold both values can build the ViewModel without providers.
   */
  public static TopupMethodsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTopupChannelsUseCase useCase) {
    return new TopupMethodsViewModel(savedStateHandle, useCase);
  }
}
