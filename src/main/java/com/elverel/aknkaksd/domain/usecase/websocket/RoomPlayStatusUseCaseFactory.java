package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * Creates a new RoomPlayStatusUseCase per get() from whatever gatewayProvider returns then; no
 * result is stored here.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class RoomPlayStatusUseCaseFactory implements Factory<RoomPlayStatusUseCase> {
  private final c<RoomController> gatewayProvider;

  public RoomPlayStatusUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RoomPlayStatusUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static RoomPlayStatusUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new RoomPlayStatusUseCaseFactory(gatewayProvider);
  }

  /**
   * Takes the controller as given, with no null check.
   */
  public static RoomPlayStatusUseCase newInstance(RoomController gateway) {
    return new RoomPlayStatusUseCase(gateway);
  }
}
