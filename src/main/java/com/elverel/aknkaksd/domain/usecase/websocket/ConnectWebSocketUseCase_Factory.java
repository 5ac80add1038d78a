/*
 * Builds ConnectWebSocketUseCase objects for the injector: the factory holds a provider of
 * RoomController, and each get() asks it for a controller and passes that to newInstance.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ConnectWebSocketUseCase_Factory implements Factory<ConnectWebSocketUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public ConnectWebSocketUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ConnectWebSocketUseCase get() {
    // The provider is queried on every call, so which controller the use case gets follows the
    // provider's binding, not this factory.
    return newInstance(gatewayProvider.get());
  }

  public static ConnectWebSocketUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new ConnectWebSocketUseCase_Factory(gatewayProvider);
  }

  public static ConnectWebSocketUseCase newInstance(RoomController gateway) {
    return new ConnectWebSocketUseCase(gateway);
  }
}
