package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Factory for UpdateWebSocketConnectionUseCase. It depends only on domainProvider, which is fixed
 * at construction.
 */
@dagger.internal.e_2
@r_2
@s_2
public final class UpdateWebSocketConnectionUseCase_Factory implements Factory<UpdateWebSocketConnectionUseCase> {
  private final o4.c<RoomController> domainProvider;

  public UpdateWebSocketConnectionUseCase_Factory(o4.c<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  /**
   * Builds a new use case per call. Whether calls share one RoomController depends on what
   * domainProvider.get() returns.
   */
  @Override
  public UpdateWebSocketConnectionUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static UpdateWebSocketConnectionUseCase_Factory create(o4.c<RoomController> domainProvider) {
    return new UpdateWebSocketConnectionUseCase_Factory(domainProvider);
  }

  public static UpdateWebSocketConnectionUseCase newInstance(RoomController domain) {
    return new UpdateWebSocketConnectionUseCase(domain);
  }
}
