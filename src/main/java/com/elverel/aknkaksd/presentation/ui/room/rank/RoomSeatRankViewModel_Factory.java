/*
 * Dagger factory for the seat-rank view model. create wraps the two providers, and get reads one
 * value from each provider and passes them to newInstance, which is the only place here that calls
 * the view model's constructor. No instance is cached.
 */
package com.elverel.aknkaksd.presentation.ui.room.rank;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.usecase.SeatRankUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds RoomSeatRankViewModel from a SavedStateHandle and a SeatRankUseCase. get makes a new
 * instance on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RoomSeatRankViewModel_Factory implements Factory<RoomSeatRankViewModel> {
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<SeatRankUseCase> useCaseProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get runs.
   */
  public RoomSeatRankViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SeatRankUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RoomSeatRankViewModel get() {
    // The providers are read in constructor order, saved state first and then the use case, on
    // every call.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * This does the same as the constructor. It is the static entry a component can call to build
   * the factory.
   */
  public static RoomSeatRankViewModel_Factory create(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<SeatRankUseCase> useCaseProvider) {
    return new RoomSeatRankViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Arguments follow the view model constructor: saved state first, then the use case.
   */
  public static RoomSeatRankViewModel newInstance(SavedStateHandle savedStateHandle,
      SeatRankUseCase useCase) {
    return new RoomSeatRankViewModel(savedStateHandle, useCase);
  }
}
