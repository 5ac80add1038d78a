/*
 * Creates ManageRoomUseCase instances, each built around a RoomController taken from the stored
 * provider at the time get() is called.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ManageRoomUseCase_Factory implements Factory<ManageRoomUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public ManageRoomUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ManageRoomUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  /**
   * Only stores the provider, so a null provider is not caught here and fails later, when get()
   * calls it.
   */
  public static ManageRoomUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new ManageRoomUseCase_Factory(gatewayProvider);
  }

  public static ManageRoomUseCase newInstance(RoomController gateway) {
    return new ManageRoomUseCase(gateway);
  }
}
