/*
 * Builds ObserveConnectionStateUseCase objects: the constructor keeps a RoomController provider,
 * get() reads it, and newInstance wraps the controller in a new use case.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ObserveConnectionStateUseCase_Factory implements Factory<ObserveConnectionStateUseCase> {
  /**
   * A provider is kept rather than a controller, so the controller is looked up once per get()
   * call instead of when the factory is made.
   */
  private final Provider<RoomController> gatewayProvider;

  public ObserveConnectionStateUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ObserveConnectionStateUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static ObserveConnectionStateUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new ObserveConnectionStateUseCase_Factory(gatewayProvider);
  }

  public static ObserveConnectionStateUseCase newInstance(RoomController gateway) {
    return new ObserveConnectionStateUseCase(gateway);
  }
}
