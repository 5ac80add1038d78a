/*
 * Produces DisconnectWebSocketUseCase objects from a RoomController provider, which is stored at
 * construction and only read when get() runs, so nothing is resolved until a use case is asked
 * for.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DisconnectWebSocketUseCase_Factory implements Factory<DisconnectWebSocketUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public DisconnectWebSocketUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public DisconnectWebSocketUseCase get() {
    // Each call makes a new use case object, holding whatever controller the provider returns at
    // that moment.
    return newInstance(gatewayProvider.get());
  }

  public static DisconnectWebSocketUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new DisconnectWebSocketUseCase_Factory(gatewayProvider);
  }

  public static DisconnectWebSocketUseCase newInstance(RoomController gateway) {
    return new DisconnectWebSocketUseCase(gateway);
  }
}
