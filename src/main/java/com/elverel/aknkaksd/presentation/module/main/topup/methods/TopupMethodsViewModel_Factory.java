package com.elverel.aknkaksd.presentation.module.main.topup.methods;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.usecase.topup.GetTopupChannelsUseCase;

import dagger.internal.r_2;
import dagger.internal.s_2;

@dagger.internal.e_2
@r_2
@s_2
public final class TopupMethodsViewModel_Factory implements dagger.internal.h_2<TopupMethodsViewModel> {
  private final o4.c<SavedStateHandle> savedStateHandleProvider;

  private final o4.c<GetTopupChannelsUseCase> useCaseProvider;

  public TopupMethodsViewModel_Factory(o4.c<SavedStateHandle> savedStateHandleProvider,
      o4.c<GetTopupChannelsUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TopupMethodsViewModel get() {
    // Both providers are asked on each call; nothing is cached in this factory.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static TopupMethodsViewModel_Factory create(
      o4.c<SavedStateHandle> savedStateHandleProvider,
      o4.c<GetTopupChannelsUseCase> useCaseProvider) {
    return new TopupMethodsViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Takes the dependencies directly, with no provider lookup, and constructs the view model.
   */
  public static TopupMethodsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetTopupChannelsUseCase useCase) {
    return new TopupMethodsViewModel(savedStateHandle, useCase);
  }
}
