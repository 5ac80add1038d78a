package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new ManageRoomUseCase comes from every get(); this class keeps only gatewayProvider and no
 * built instance.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ManageRoomUseCaseFactory implements Factory<ManageRoomUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public ManageRoomUseCaseFactory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ManageRoomUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static ManageRoomUseCaseFactory create(Provider<RoomController> gatewayProvider) {
    return new ManageRoomUseCaseFactory(gatewayProvider);
  }

  /**
   * Passes the controller through unchecked for null.
   */
  public static ManageRoomUseCase newInstance(RoomController gateway) {
    return new ManageRoomUseCase(gateway);
  }
}
