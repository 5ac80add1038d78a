package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() always builds a new DisconnectUseCase, fetching its RoomController from gatewayProvider on
 * each call.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DisconnectUseCaseFactory implements Factory<DisconnectUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public DisconnectUseCaseFactory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public DisconnectUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static DisconnectUseCaseFactory create(Provider<RoomController> gatewayProvider) {
    return new DisconnectUseCaseFactory(gatewayProvider);
  }

  /**
   * Skips gatewayProvider; the controller is used as given.
   */
  public static DisconnectUseCase newInstance(RoomController gateway) {
    return new DisconnectUseCase(gateway);
  }
}
