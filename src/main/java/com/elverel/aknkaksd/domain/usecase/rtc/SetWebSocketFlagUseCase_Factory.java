package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Factory for SetWebSocketFlagUseCase. Its sole dependency is the RoomController reached through
 * domainProvider.
 */
@dagger.internal.e_2
@r_2
@s_2
public final class SetWebSocketFlagUseCase_Factory implements Factory<SetWebSocketFlagUseCase> {
  private final o4.c<RoomController> domainProvider;

  public SetWebSocketFlagUseCase_Factory(o4.c<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  /**
   * No instance is kept; each call fetches the RoomController again and wraps it in a new use
   * case.
   */
  @Override
  public SetWebSocketFlagUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static SetWebSocketFlagUseCase_Factory create(o4.c<RoomController> domainProvider) {
    return new SetWebSocketFlagUseCase_Factory(domainProvider);
  }

  public static SetWebSocketFlagUseCase newInstance(RoomController domain) {
    return new SetWebSocketFlagUseCase(domain);
  }
}
