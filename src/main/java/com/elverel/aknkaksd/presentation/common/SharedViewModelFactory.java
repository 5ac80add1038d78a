/*
 * A Dagger Factory that builds a SharedViewModel from eleven dependencies. The constructor stores
 * one provider per dependency. get asks each provider for a value in field order and passes the
 * values to newInstance, which calls the SharedViewModel constructor with the same arguments in
 * the same order. Each get call therefore builds a new view model. The static create and
 * newInstance let callers make a factory or a view model without going through get.
 */
package com.elverel.aknkaksd.presentation.common;

import analytics.Analytics;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.anchor.PrivateLimitUseCase;
import com.elverel.aknkaksd.domain.usecase.auth.ImLoginUseCase;
import com.elverel.aknkaksd.domain.usecase.coupon.ActivateCouponUseCase;
import com.elverel.aknkaksd.domain.usecase.coupon.GetCouponsUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.ConnectWebSocketUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.DisconnectWebSocketUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveConnectionStateUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveRoomEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedViewModelFactory implements Factory<SharedViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get.
   */
  private final Provider<LocalDataManager> localDataManagerProvider;

  private final Provider<SourceFactory> dataRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PrivateLimitUseCase> anchorUseCaseProvider;

  /**
   * Holds the DisconnectWebSocketUseCase provider, which feeds the fifth SharedViewModel argument.
   */
  private final Provider<DisconnectWebSocketUseCase> websocketConnectUseCaseProvider;

  /**
   * Holds the ConnectWebSocketUseCase provider, which feeds the sixth SharedViewModel argument.
   */
  private final Provider<ConnectWebSocketUseCase> websocketMessageUseCaseProvider;

  /**
   * Holds the ObserveRoomEventsUseCase provider, which feeds the seventh SharedViewModel argument.
   */
  private final Provider<ObserveRoomEventsUseCase> websocketCloseUseCaseProvider;

  private final Provider<ImLoginUseCase> authUseCaseProvider;

  /**
   * Holds the ObserveConnectionStateUseCase provider, which feeds the ninth SharedViewModel
   * argument.
   */
  private final Provider<ObserveConnectionStateUseCase> websocketStatusUseCaseProvider;

  /**
   * Holds the GetCouponsUseCase provider, which feeds the tenth SharedViewModel argument.
   */
  private final Provider<GetCouponsUseCase> couponUseCaseProvider;

  /**
   * Holds the ActivateCouponUseCase provider, which feeds the eleventh and last SharedViewModel
   * argument.
   */
  private final Provider<ActivateCouponUseCase> couponListUseCaseProvider;

  /**
   * Providers are stored as given, with no null checks, so a null provider only fails when get
   * calls it.
   */
  public SharedViewModelFactory(Provider<LocalDataManager> localDataManagerProvider,
      Provider<SourceFactory> dataRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<PrivateLimitUseCase> anchorUseCaseProvider,
      Provider<DisconnectWebSocketUseCase> websocketConnectUseCaseProvider,
      Provider<ConnectWebSocketUseCase> websocketMessageUseCaseProvider,
      Provider<ObserveRoomEventsUseCase> websocketCloseUseCaseProvider,
      Provider<ImLoginUseCase> authUseCaseProvider,
      Provider<ObserveConnectionStateUseCase> websocketStatusUseCaseProvider,
      Provider<GetCouponsUseCase> couponUseCaseProvider, Provider<ActivateCouponUseCase> couponListUseCaseProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.anchorUseCaseProvider = anchorUseCaseProvider;
    this.websocketConnectUseCaseProvider = websocketConnectUseCaseProvider;
    this.websocketMessageUseCaseProvider = websocketMessageUseCaseProvider;
    this.websocketCloseUseCaseProvider = websocketCloseUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.websocketStatusUseCaseProvider = websocketStatusUseCaseProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.couponListUseCaseProvider = couponListUseCaseProvider;
  }

  /**
   * Does the same as the constructor, so callers can build the factory through a static method.
   */
  public static SharedViewModelFactory create(Provider<LocalDataManager> localDataManagerProvider,
      Provider<SourceFactory> dataRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<PrivateLimitUseCase> anchorUseCaseProvider,
      Provider<DisconnectWebSocketUseCase> websocketConnectUseCaseProvider,
      Provider<ConnectWebSocketUseCase> websocketMessageUseCaseProvider,
      Provider<ObserveRoomEventsUseCase> websocketCloseUseCaseProvider,
      Provider<ImLoginUseCase> authUseCaseProvider,
      Provider<ObserveConnectionStateUseCase> websocketStatusUseCaseProvider,
      Provider<GetCouponsUseCase> couponUseCaseProvider,
      Provider<ActivateCouponUseCase> couponListUseCaseProvider) {
    return new SharedViewModelFactory(localDataManagerProvider, dataRepositoryProvider, analyticsProvider, anchorUseCaseProvider, websocketConnectUseCaseProvider, websocketMessageUseCaseProvider, websocketCloseUseCaseProvider, authUseCaseProvider, websocketStatusUseCaseProvider, couponUseCaseProvider, couponListUseCaseProvider);
  }

  /**
   * Passes its arguments straight through in the order received. All eleven parameter types
   * differ, so a misordered call here would not compile.
   */
  public static SharedViewModel newInstance(LocalDataManager localDataManager,
      SourceFactory dataRepository, Analytics analytics, PrivateLimitUseCase anchorUseCase,
      DisconnectWebSocketUseCase websocketConnectUseCase,
      ConnectWebSocketUseCase websocketMessageUseCase,
      ObserveRoomEventsUseCase websocketCloseUseCase, ImLoginUseCase authUseCase,
      ObserveConnectionStateUseCase websocketStatusUseCase, GetCouponsUseCase couponUseCase,
      ActivateCouponUseCase couponListUseCase) {
    return new SharedViewModel(localDataManager, dataRepository, analytics, anchorUseCase, websocketConnectUseCase, websocketMessageUseCase, websocketCloseUseCase, authUseCase, websocketStatusUseCase, couponUseCase, couponListUseCase);
  }

  @Override
  public SharedViewModel get() {
    // Every provider is called on each get, in field order. An exception from one stops the rest,
    // and no view model is built.
    return newInstance(localDataManagerProvider.get(), dataRepositoryProvider.get(), analyticsProvider.get(), anchorUseCaseProvider.get(), websocketConnectUseCaseProvider.get(), websocketMessageUseCaseProvider.get(), websocketCloseUseCaseProvider.get(), authUseCaseProvider.get(), websocketStatusUseCaseProvider.get(), couponUseCaseProvider.get(), couponListUseCaseProvider.get());
  }
}
