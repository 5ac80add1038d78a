package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * A new ManageRoomUseCase comes from every get(); this class keeps only gatewayProvider and no
 * built instance.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class ManageRoomUseCaseFactory implements Factory<ManageRoomUseCase> {
  private final c<RoomController> gatewayProvider;

  public ManageRoomUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ManageRoomUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static ManageRoomUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new ManageRoomUseCaseFactory(gatewayProvider);
  }

  /**
   * Passes the controller through unchecked for null.
   */
  public static ManageRoomUseCase newInstance(RoomController gateway) {
    return new ManageRoomUseCase(gateway);
  }
}
