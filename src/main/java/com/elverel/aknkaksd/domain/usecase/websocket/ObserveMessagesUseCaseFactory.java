package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * Each get() builds a new ObserveMessagesUseCase around whatever gatewayProvider returns at that
 * moment; no instance is kept here.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class ObserveMessagesUseCaseFactory implements Factory<ObserveMessagesUseCase> {
  private final c<RoomController> gatewayProvider;

  public ObserveMessagesUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ObserveMessagesUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static ObserveMessagesUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new ObserveMessagesUseCaseFactory(gatewayProvider);
  }

  /**
   * Takes the controller directly; no null check is made.
   */
  public static ObserveMessagesUseCase newInstance(RoomController gateway) {
    return new ObserveMessagesUseCase(gateway);
  }
}
