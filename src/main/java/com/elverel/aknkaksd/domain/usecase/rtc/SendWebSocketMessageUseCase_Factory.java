/*
 * Provides SendWebSocketMessageUseCase instances, each receiving the RoomController that the
 * stored provider returns when get() runs. create() and the constructor only store that provider,
 * and newInstance() performs the one constructor call.
 */
package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendWebSocketMessageUseCase_Factory implements Factory<SendWebSocketMessageUseCase> {
  private final javax.inject.Provider<RoomController> domainProvider;

  public SendWebSocketMessageUseCase_Factory(javax.inject.Provider<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  /**
   * Every call asks the provider again and builds a separate use case object.
   */
  @Override
  public SendWebSocketMessageUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static SendWebSocketMessageUseCase_Factory create(javax.inject.Provider<RoomController> domainProvider) {
    return new SendWebSocketMessageUseCase_Factory(domainProvider);
  }

  public static SendWebSocketMessageUseCase newInstance(RoomController domain) {
    return new SendWebSocketMessageUseCase(domain);
  }
}
