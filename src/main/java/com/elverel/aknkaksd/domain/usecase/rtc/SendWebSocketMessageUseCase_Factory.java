package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Factory for SendWebSocketMessageUseCase. Its only dependency is the RoomController reached
 * through domainProvider.
 */
@dagger.internal.e_2
@r_2
@s_2
public final class SendWebSocketMessageUseCase_Factory implements Factory<SendWebSocketMessageUseCase> {
  private final o4.c<RoomController> domainProvider;

  public SendWebSocketMessageUseCase_Factory(o4.c<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  /**
   * A new SendWebSocketMessageUseCase is built on every call; this class does not cache it.
   */
  @Override
  public SendWebSocketMessageUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static SendWebSocketMessageUseCase_Factory create(o4.c<RoomController> domainProvider) {
    return new SendWebSocketMessageUseCase_Factory(domainProvider);
  }

  public static SendWebSocketMessageUseCase newInstance(RoomController domain) {
    return new SendWebSocketMessageUseCase(domain);
  }
}
