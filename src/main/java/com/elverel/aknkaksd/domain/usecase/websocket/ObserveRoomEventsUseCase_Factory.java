/*
 * Makes ObserveRoomEventsUseCase instances, each holding the RoomController that the stored
 * provider yields when get() is called.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ObserveRoomEventsUseCase_Factory implements Factory<ObserveRoomEventsUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public ObserveRoomEventsUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ObserveRoomEventsUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static ObserveRoomEventsUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new ObserveRoomEventsUseCase_Factory(gatewayProvider);
  }

  /**
   * Does no more than call the constructor, so the controller passed in reaches the use case
   * constructor unchecked and unchanged.
   */
  public static ObserveRoomEventsUseCase newInstance(RoomController gateway) {
    return new ObserveRoomEventsUseCase(gateway);
  }
}
