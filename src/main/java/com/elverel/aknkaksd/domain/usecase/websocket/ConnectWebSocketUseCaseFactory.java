package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * A new ConnectWebSocketUseCase is built on every get(), with gatewayProvider consulted each time;
 * nothing is cached in this factory.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class ConnectWebSocketUseCaseFactory implements Factory<ConnectWebSocketUseCase> {
  private final c<RoomController> gatewayProvider;

  public ConnectWebSocketUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ConnectWebSocketUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static ConnectWebSocketUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new ConnectWebSocketUseCaseFactory(gatewayProvider);
  }

  /**
   * Skips gatewayProvider and uses the given controller as is.
   */
  public static ConnectWebSocketUseCase newInstance(RoomController gateway) {
    return new ConnectWebSocketUseCase(gateway);
  }
}
