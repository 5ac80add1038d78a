package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * Each get() yields a separate OpenRoomUseCase; sharing of the RoomController between them rests
 * on gatewayProvider alone.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class OpenRoomUseCaseFactory implements Factory<OpenRoomUseCase> {
  private final c<RoomController> gatewayProvider;

  public OpenRoomUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public OpenRoomUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static OpenRoomUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new OpenRoomUseCaseFactory(gatewayProvider);
  }

  /**
   * No null check on the controller.
   */
  public static OpenRoomUseCase newInstance(RoomController gateway) {
    return new OpenRoomUseCase(gateway);
  }
}
