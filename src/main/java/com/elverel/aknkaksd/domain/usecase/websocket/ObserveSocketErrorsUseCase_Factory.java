/*
 * Provides ObserveSocketErrorsUseCase objects: create() keeps a RoomController provider in a new
 * factory, and every get() turns the provider's current controller into a fresh use case via
 * newInstance.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ObserveSocketErrorsUseCase_Factory implements Factory<ObserveSocketErrorsUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public ObserveSocketErrorsUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ObserveSocketErrorsUseCase get() {
    // No caching here: two get() calls give two separate use case objects, even if the provider
    // hands back one controller.
    return newInstance(gatewayProvider.get());
  }

  public static ObserveSocketErrorsUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new ObserveSocketErrorsUseCase_Factory(gatewayProvider);
  }

  public static ObserveSocketErrorsUseCase newInstance(RoomController gateway) {
    return new ObserveSocketErrorsUseCase(gateway);
  }
}
