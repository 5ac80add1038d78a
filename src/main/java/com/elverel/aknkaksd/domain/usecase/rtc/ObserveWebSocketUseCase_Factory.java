package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Factory for ObserveWebSocketUseCase. Unlike the repository-based factories, it needs only a
 * RoomController.
 */
@dagger.internal.e_2
@r_2
@s_2
public final class ObserveWebSocketUseCase_Factory implements Factory<ObserveWebSocketUseCase> {
  private final o4.c<RoomController> domainProvider;

  public ObserveWebSocketUseCase_Factory(o4.c<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  /**
   * Calls domainProvider.get() on every call and builds a new ObserveWebSocketUseCase around the
   * result.
   */
  @Override
  public ObserveWebSocketUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static ObserveWebSocketUseCase_Factory create(o4.c<RoomController> domainProvider) {
    return new ObserveWebSocketUseCase_Factory(domainProvider);
  }

  public static ObserveWebSocketUseCase newInstance(RoomController domain) {
    return new ObserveWebSocketUseCase(domain);
  }
}
