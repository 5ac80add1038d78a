package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * get() always builds a new DisconnectUseCase, fetching its RoomController from gatewayProvider on
 * each call.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class DisconnectUseCaseFactory implements Factory<DisconnectUseCase> {
  private final c<RoomController> gatewayProvider;

  public DisconnectUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public DisconnectUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static DisconnectUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new DisconnectUseCaseFactory(gatewayProvider);
  }

  /**
   * Skips gatewayProvider; the controller is used as given.
   */
  public static DisconnectUseCase newInstance(RoomController gateway) {
    return new DisconnectUseCase(gateway);
  }
}
