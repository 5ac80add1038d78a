package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Factory for SendToUserUseCase. It holds one final RoomController field and nothing else.
 */
@dagger.internal.e_2
@r_2
@s_2
public final class SendToUserUseCase_Factory implements Factory<SendToUserUseCase> {
  private final o4.c<RoomController> domainProvider;

  public SendToUserUseCase_Factory(o4.c<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  /**
   * Each call fetches the RoomController and returns a new SendToUserUseCase.
   */
  @Override
  public SendToUserUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static SendToUserUseCase_Factory create(o4.c<RoomController> domainProvider) {
    return new SendToUserUseCase_Factory(domainProvider);
  }

  public static SendToUserUseCase newInstance(RoomController domain) {
    return new SendToUserUseCase(domain);
  }
}
