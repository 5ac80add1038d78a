/*
 * Creates SendToUserUseCase objects that depend only on a RoomController. The controller provider
 * is left untouched until get(), which resolves it and hands it to newInstance() for construction.
 */
package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendToUserUseCase_Factory implements Factory<SendToUserUseCase> {
  private final javax.inject.Provider<RoomController> domainProvider;

  public SendToUserUseCase_Factory(javax.inject.Provider<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public SendToUserUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static SendToUserUseCase_Factory create(javax.inject.Provider<RoomController> domainProvider) {
    return new SendToUserUseCase_Factory(domainProvider);
  }

  /**
   * Lets callers that already hold a RoomController skip the provider and build the use case
   * directly.
   */
  public static SendToUserUseCase newInstance(RoomController domain) {
    return new SendToUserUseCase(domain);
  }
}
