/*
 * Supplies ObserveWebSocketUseCase objects, each built around a RoomController taken from a single
 * provider. get() resolves the controller and calls newInstance(), which wraps the constructor.
 * create() just builds the factory from the provider.
 */
package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.domain.RoomController;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObserveWebSocketUseCase_Factory implements Factory<ObserveWebSocketUseCase> {
  private final javax.inject.Provider<RoomController> domainProvider;

  public ObserveWebSocketUseCase_Factory(javax.inject.Provider<RoomController> domainProvider) {
    this.domainProvider = domainProvider;
  }

  /**
   * A new use case is created per call. Whether the use cases share one RoomController depends on
   * the provider.
   */
  @Override
  public ObserveWebSocketUseCase get() {
    return newInstance(domainProvider.get());
  }

  public static ObserveWebSocketUseCase_Factory create(javax.inject.Provider<RoomController> domainProvider) {
    return new ObserveWebSocketUseCase_Factory(domainProvider);
  }

  public static ObserveWebSocketUseCase newInstance(RoomController domain) {
    return new ObserveWebSocketUseCase(domain);
  }
}
