package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * Builds a new ObserveSocketErrorsUseCase on every get(), asking gatewayProvider each time; this
 * factory stores nothing beyond that source.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class ObserveSocketErrorsUseCaseFactory implements Factory<ObserveSocketErrorsUseCase> {
  private final c<RoomController> gatewayProvider;

  public ObserveSocketErrorsUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ObserveSocketErrorsUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static ObserveSocketErrorsUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new ObserveSocketErrorsUseCaseFactory(gatewayProvider);
  }

  /**
   * The controller passes straight through without a null check.
   */
  public static ObserveSocketErrorsUseCase newInstance(RoomController gateway) {
    return new ObserveSocketErrorsUseCase(gateway);
  }
}
