/*
 * Supplies SetPingIntervalUseCase objects: get() resolves the stored RoomController provider and
 * passes the controller to newInstance, which constructs the use case.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SetPingIntervalUseCase_Factory implements Factory<SetPingIntervalUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public SetPingIntervalUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SetPingIntervalUseCase get() {
    // Every call yields a new use case, so any state one keeps is not shared with use cases from
    // earlier calls.
    return newInstance(gatewayProvider.get());
  }

  public static SetPingIntervalUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new SetPingIntervalUseCase_Factory(gatewayProvider);
  }

  public static SetPingIntervalUseCase newInstance(RoomController gateway) {
    return new SetPingIntervalUseCase(gateway);
  }
}
