package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * Each get() gives a fresh DisconnectWebSocketUseCase; it holds the same RoomController as other
 * use cases only if gatewayProvider returns that same one.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class DisconnectWebSocketUseCaseFactory implements Factory<DisconnectWebSocketUseCase> {
  private final c<RoomController> gatewayProvider;

  public DisconnectWebSocketUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public DisconnectWebSocketUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static DisconnectWebSocketUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new DisconnectWebSocketUseCaseFactory(gatewayProvider);
  }

  /**
   * No null check on the controller.
   */
  public static DisconnectWebSocketUseCase newInstance(RoomController gateway) {
    return new DisconnectWebSocketUseCase(gateway);
  }
}
