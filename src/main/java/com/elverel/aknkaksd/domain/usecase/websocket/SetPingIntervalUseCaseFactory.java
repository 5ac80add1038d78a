package com.elverel.aknkaksd.domain.usecase.websocket;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;

import o4.c;

/**
 * Every get() builds a separate SetPingIntervalUseCase; whether they hold one shared
 * RoomController depends on gatewayProvider.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class SetPingIntervalUseCaseFactory implements Factory<SetPingIntervalUseCase> {
  private final c<RoomController> gatewayProvider;

  public SetPingIntervalUseCaseFactory(c<RoomController> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public SetPingIntervalUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static SetPingIntervalUseCaseFactory create(c<RoomController> gatewayProvider) {
    return new SetPingIntervalUseCaseFactory(gatewayProvider);
  }

  /**
   * Uses the given controller directly, bypassing gatewayProvider.
   */
  public static SetPingIntervalUseCase newInstance(RoomController gateway) {
    return new SetPingIntervalUseCase(gateway);
  }
}
