/*
 * Supplies DisconnectUseCase instances: create() wraps a RoomController provider in a factory, and
 * get() resolves that provider and hands the result to newInstance, which calls the constructor.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DisconnectUseCase_Factory implements Factory<DisconnectUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public DisconnectUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public DisconnectUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static DisconnectUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new DisconnectUseCase_Factory(gatewayProvider);
  }

  /**
   * Callers that already hold a controller can use this directly and skip the provider.
   */
  public static DisconnectUseCase newInstance(RoomController gateway) {
    return new DisconnectUseCase(gateway);
  }
}
