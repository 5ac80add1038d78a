package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * A fresh ObserveRoomEventsUseCase per get(); whether separate use cases share one RoomController
 * depends solely on gatewayProvider.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class ObserveRoomEventsUseCaseFactory implements Factory<ObserveRoomEventsUseCase> {
  private final c<RoomController> gatewayProvider;

  public ObserveRoomEventsUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ObserveRoomEventsUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static ObserveRoomEventsUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new ObserveRoomEventsUseCaseFactory(gatewayProvider);
  }

  /**
   * Bypasses gatewayProvider and uses the given controller as is.
   */
  public static ObserveRoomEventsUseCase newInstance(RoomController gateway) {
    return new ObserveRoomEventsUseCase(gateway);
  }
}
