/*
 * Creates SendMessageUseCase instances, each wrapping a RoomController obtained from the provider
 * that the factory was made with.
 */
package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<RoomController> gatewayProvider;

  public SendMessageUseCase_Factory(Provider<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  /**
   * Equivalent to the public constructor; the injector calls this to wire the factory with its one
   * provider.
   */
  public static SendMessageUseCase_Factory create(Provider<RoomController> gatewayProvider) {
    return new SendMessageUseCase_Factory(gatewayProvider);
  }

  /**
   * Skips the provider: the given controller goes straight to the use case.
   */
  public static SendMessageUseCase newInstance(RoomController gateway) {
    return new SendMessageUseCase(gateway);
  }
}
