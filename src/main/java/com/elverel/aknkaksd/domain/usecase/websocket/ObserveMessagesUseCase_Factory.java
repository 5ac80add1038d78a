/*
 * Supplies ObserveMessagesUseCase objects to the injector by pairing a stored RoomController
 * provider with the use case's one-argument constructor.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ObserveMessagesUseCase_Factory implements Factory<ObserveMessagesUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public ObserveMessagesUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ObserveMessagesUseCase get() {
    // The provider is resolved first and only then does newInstance construct, so an exception
    // from the provider means no use case is created.
    return newInstance(gatewayProvider.get());
  }

  public static ObserveMessagesUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new ObserveMessagesUseCase_Factory(gatewayProvider);
  }

  public static ObserveMessagesUseCase newInstance(RoomController gateway) {
    return new ObserveMessagesUseCase(gateway);
  }
}
