/*
 * Produces UpdateWebSocketConnectionUseCase objects, each given the RoomController that the stored
 * provider yields when get() is called. The static create() builds the factory and the static
 * newInstance() builds the use case. Callers can use either the provider path or a ready
 * controller.
 */
package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateWebSocketConnectionUseCase_Factory implements Factory<UpdateWebSocketConnectionUseCase> {
  private final javax.inject.Provider<RoomController> domainProvider;

  public UpdateWebSocketConnectionUseCase_Factory(javax.inject.Provider<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  /**
   * Each call constructs a new object.
   */
  @Override
  public UpdateWebSocketConnectionUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static UpdateWebSocketConnectionUseCase_Factory create(javax.inject.Provider<RoomController> domainProvider) {
    return new UpdateWebSocketConnectionUseCase_Factory(domainProvider);
  }

  public static UpdateWebSocketConnectionUseCase newInstance(RoomController domain) {
    return new UpdateWebSocketConnectionUseCase(domain);
  }
}
