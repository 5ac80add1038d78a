/*
 * Turns a RoomController provider into RoomPlayStatusUseCase objects; get() is the injector's
 * path, and newInstance is the bare constructor call that get() ends in.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class RoomPlayStatusUseCase_Factory implements Factory<RoomPlayStatusUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public RoomPlayStatusUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public RoomPlayStatusUseCase get() {
    // The controller is fetched at call time, so which instance a use case gets depends on the
    // provider's binding.
    return newInstance(gatewayProvider.get());
  }

  public static RoomPlayStatusUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new RoomPlayStatusUseCase_Factory(gatewayProvider);
  }

  public static RoomPlayStatusUseCase newInstance(RoomController gateway) {
    return new RoomPlayStatusUseCase(gateway);
  }
}
