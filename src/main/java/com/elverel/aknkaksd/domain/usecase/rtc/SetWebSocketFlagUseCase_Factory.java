/*
 * Builds SetWebSocketFlagUseCase objects from a RoomController that one provider supplies on
 * demand. get() fetches the controller and delegates to newInstance(), which calls the
 * constructor, so the factory itself holds no controller.
 */
package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetWebSocketFlagUseCase_Factory implements Factory<SetWebSocketFlagUseCase> {
  /**
   * Final and set once in the constructor. It is never null-checked, so a missing provider fails
   * at get().
   */
  private final javax.inject.Provider<RoomController> domainProvider;

  public SetWebSocketFlagUseCase_Factory(javax.inject.Provider<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public SetWebSocketFlagUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static SetWebSocketFlagUseCase_Factory create(javax.inject.Provider<RoomController> domainProvider) {
    return new SetWebSocketFlagUseCase_Factory(domainProvider);
  }

  public static SetWebSocketFlagUseCase newInstance(RoomController domain) {
    return new SetWebSocketFlagUseCase(domain);
  }
}
