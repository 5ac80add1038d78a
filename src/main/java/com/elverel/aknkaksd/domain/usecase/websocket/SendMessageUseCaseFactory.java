package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * Each get() asks gatewayProvider anew and wraps the controller in a fresh SendMessageUseCase,
 * keeping no instance afterward.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class SendMessageUseCaseFactory implements Factory<SendMessageUseCase> {
  private final c<RoomController> gatewayProvider;

  public SendMessageUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SendMessageUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static SendMessageUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new SendMessageUseCaseFactory(gatewayProvider);
  }

  /**
   * No null check here.
   */
  public static SendMessageUseCase newInstance(RoomController gateway) {
    return new SendMessageUseCase(gateway);
  }
}
