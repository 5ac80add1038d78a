package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * Every get() call resolves gatewayProvider again and wraps the result in a new
 * ObserveConnectionStateUseCase; nothing is cached here.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class ObserveConnectionStateUseCaseFactory implements Factory<ObserveConnectionStateUseCase> {
  private final c<RoomController> gatewayProvider;

  public ObserveConnectionStateUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ObserveConnectionStateUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static ObserveConnectionStateUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new ObserveConnectionStateUseCaseFactory(gatewayProvider);
  }

  /**
   * Uses the given RoomController directly, skipping gatewayProvider.
   */
  public static ObserveConnectionStateUseCase newInstance(RoomController gateway) {
    return new ObserveConnectionStateUseCase(gateway);
  }
}
