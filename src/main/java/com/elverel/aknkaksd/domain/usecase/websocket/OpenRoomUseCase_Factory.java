/*
 * Builds OpenRoomUseCase objects for injection from a single dependency, a RoomController
 * provider, which get() resolves each time it runs.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class OpenRoomUseCase_Factory implements Factory<OpenRoomUseCase> {
  /**
   * Set once in the constructor and final, so a factory always draws from the same provider.
   */
  private final Provider<RoomController> gatewayProvider;

  public OpenRoomUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public OpenRoomUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static OpenRoomUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new OpenRoomUseCase_Factory(gatewayProvider);
  }

  public static OpenRoomUseCase newInstance(RoomController gateway) {
    return new OpenRoomUseCase(gateway);
  }
}
