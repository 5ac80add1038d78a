/*
 * Builds PlayerViewModel instances for Dagger from 28 dependency providers. These cover a
 * SavedStateHandle, the SourceFactory repository, LocalDataManager, two analytics objects, the
 * web-socket and room use cases, the user and anchor use cases, and PrivateTicketManager. The
 * providers are captured once, through create or the constructor, and none is resolved until get
 * runs. Each get call asks every provider for a value and passes all 28 by position to
 * newInstance, which calls the PlayerViewModel constructor. Apart from the stored providers, no
 * state carries between calls, so whether two view models share a dependency depends only on what
 * each provider returns.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player;

import androidx.lifecycle.SavedStateHandle;

import analytics.Analytics;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase;
import com.elverel.aknkaksd.domain.usecase.anchor.HotAnchorListUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase;
import com.elverel.aknkaksd.domain.usecase.room.CurrentAgentChatUseCase;
import com.elverel.aknkaksd.domain.usecase.room.DepositUseCase;
import com.elverel.aknkaksd.domain.usecase.room.PrivateCheckUseCase;
import com.elverel.aknkaksd.domain.usecase.room.PrivateLimitUseCase;
import com.elverel.aknkaksd.domain.usecase.room.SendGiftUseCase;
import com.elverel.aknkaksd.domain.usecase.room.ShareDataUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.GetRtcAnchorSummaryUseCase;
import com.elverel.aknkaksd.domain.usecase.user.GetFanClubInfoUseCase;
import com.elverel.aknkaksd.domain.usecase.user.UserMoneyUseCase;
import com.elverel.aknkaksd.domain.usecase.user.UserProfileUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.DisconnectUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.ManageRoomUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveConnectionStateUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveSocketErrorsUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.OpenRoomUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.RoomPlayStatusUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.SendMessageUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.SetPingIntervalUseCase;
import com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog.PrivateTicketManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.elverel.aknkaksd.analytics.data.AnalyticsTracker;

/**
 * Implements Dagger's Factory contract, so a container obtains a PlayerViewModel by calling get.
 * The factory keeps no built view model: each get constructs a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerViewModelFactory implements Factory<PlayerViewModel> {
  /**
   * Supplies the SavedStateHandle. Under Hilt's ViewModelComponent this is the handle belonging to
   * the view model being created, which is why it is fetched on each get call rather than held as
   * a value.
   */
  private final Provider<SavedStateHandle> savedStateHandle;

  private final Provider<SourceFactory> repository;

  private final Provider<LocalDataManager> localDataManager;

  private final Provider<Analytics> settingsProvider;

  /**
   * Like every provider field here, this one lines up with its constructor and newInstance
   * parameter by position. The declared type, not the field name, identifies which use case it
   * yields.
   */
  private final Provider<OpenRoomUseCase> webSocketConnectUseCase;

  private final Provider<DisconnectUseCase> webSocketDisconnectUseCase;

  private final Provider<ObserveSocketErrorsUseCase> webSocketSendUseCase;

  private final Provider<RoomPlayStatusUseCase> webSocketReceiveUseCase;

  private final Provider<SendMessageUseCase> webSocketHeartbeatUseCase;

  private final Provider<ManageRoomUseCase> webSocketMessageUseCase;

  private final Provider<ObserveConnectionStateUseCase> webSocketStateUseCase;

  private final Provider<PrivateLimitUseCase> roomKickUseCase;

  private final Provider<UserMoneyUseCase> userInfoUseCase;

  private final Provider<UserInfoUseCase> otherUserUseCase;

  private final Provider<FollowUserUseCase> otherUserDetailUseCase;

  private final Provider<GetFanClubInfoUseCase> userUpdateUseCase;

  private final Provider<UserProfileUseCase> userProfileUseCase;

  private final Provider<PrivateCheckUseCase> roomJoinUseCase;

  private final Provider<PrivateTicketManager> privateDialogUseCase;

  private final Provider<ShareDataUseCase> roomLeaveUseCase;

  private final Provider<SendGiftUseCase> roomCouponUseCase;

  private final Provider<AnchorListUseCase> anchorUseCase;

  private final Provider<HotAnchorListUseCase> anchorInfoUseCase;

  private final Provider<DepositUseCase> roomUpdateUseCase;

  private final Provider<CurrentAgentChatUseCase> roomSettingsUseCase;

  private final Provider<GetRtcAnchorSummaryUseCase> rtcUseCase;

  private final Provider<SetPingIntervalUseCase> webSocketEventUseCase;

  /**
   * This is the last parameter in every argument list. Adding a dependency means extending the
   * constructor, create, get and newInstance at the same position, so that all four stay aligned.
   */
  private final Provider<AnalyticsTracker> analyticsTracker;

  /**
   * Stores the providers without calling any of them, so constructing the factory has no side
   * effects and cannot fail on an unavailable dependency. A null provider is accepted here and
   * only surfaces as a NullPointerException when get dereferences it.
   */
  public PlayerViewModelFactory(Provider<SavedStateHandle> savedStateHandle,
      Provider<SourceFactory> repository, Provider<LocalDataManager> localDataManager,
      Provider<Analytics> settingsProvider, Provider<OpenRoomUseCase> webSocketConnectUseCase,
      Provider<DisconnectUseCase> webSocketDisconnectUseCase,
      Provider<ObserveSocketErrorsUseCase> webSocketSendUseCase,
      Provider<RoomPlayStatusUseCase> webSocketReceiveUseCase,
      Provider<SendMessageUseCase> webSocketHeartbeatUseCase,
      Provider<ManageRoomUseCase> webSocketMessageUseCase,
      Provider<ObserveConnectionStateUseCase> webSocketStateUseCase,
      Provider<PrivateLimitUseCase> roomKickUseCase, Provider<UserMoneyUseCase> userInfoUseCase,
      Provider<UserInfoUseCase> otherUserUseCase,
      Provider<FollowUserUseCase> otherUserDetailUseCase,
      Provider<GetFanClubInfoUseCase> userUpdateUseCase,
      Provider<UserProfileUseCase> userProfileUseCase,
      Provider<PrivateCheckUseCase> roomJoinUseCase,
      Provider<PrivateTicketManager> privateDialogUseCase,
      Provider<ShareDataUseCase> roomLeaveUseCase, Provider<SendGiftUseCase> roomCouponUseCase,
      Provider<AnchorListUseCase> anchorUseCase,
      Provider<HotAnchorListUseCase> anchorInfoUseCase,
      Provider<DepositUseCase> roomUpdateUseCase,
      Provider<CurrentAgentChatUseCase> roomSettingsUseCase,
      Provider<GetRtcAnchorSummaryUseCase> rtcUseCase,
      Provider<SetPingIntervalUseCase> webSocketEventUseCase,
      Provider<AnalyticsTracker> analyticsTracker) {
    this.savedStateHandle = savedStateHandle;
    // The raw providers are kept rather than resolved values so that each get can obtain fresh
    // values. Resolving them here would pin one set of dependencies to every view model this
    // factory builds.
    this.repository = repository;
    this.localDataManager = localDataManager;
    this.settingsProvider = settingsProvider;
    this.webSocketConnectUseCase = webSocketConnectUseCase;
    this.webSocketDisconnectUseCase = webSocketDisconnectUseCase;
    this.webSocketSendUseCase = webSocketSendUseCase;
    this.webSocketReceiveUseCase = webSocketReceiveUseCase;
    this.webSocketHeartbeatUseCase = webSocketHeartbeatUseCase;
    this.webSocketMessageUseCase = webSocketMessageUseCase;
    this.webSocketStateUseCase = webSocketStateUseCase;
    this.roomKickUseCase = roomKickUseCase;
    this.userInfoUseCase = userInfoUseCase;
    this.otherUserUseCase = otherUserUseCase;
    this.otherUserDetailUseCase = otherUserDetailUseCase;
    this.userUpdateUseCase = userUpdateUseCase;
    this.userProfileUseCase = userProfileUseCase;
    this.roomJoinUseCase = roomJoinUseCase;
    this.privateDialogUseCase = privateDialogUseCase;
    this.roomLeaveUseCase = roomLeaveUseCase;
    this.roomCouponUseCase = roomCouponUseCase;
    this.anchorUseCase = anchorUseCase;
    this.anchorInfoUseCase = anchorInfoUseCase;
    this.roomUpdateUseCase = roomUpdateUseCase;
    this.roomSettingsUseCase = roomSettingsUseCase;
    this.rtcUseCase = rtcUseCase;
    this.webSocketEventUseCase = webSocketEventUseCase;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public PlayerViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in order from
    // savedStateHandle through analyticsTracker. If one throws, for example the 12th, the eleven
    // earlier providers have already run and no view model is constructed. Each call re-queries
    // all 28 providers, so two get calls may yield view models with distinct or shared
    // dependencies, depending on each provider's own scoping.
    return newInstance(savedStateHandle.get(), repository.get(), localDataManager.get(), settingsProvider.get(), webSocketConnectUseCase.get(), webSocketDisconnectUseCase.get(), webSocketSendUseCase.get(), webSocketReceiveUseCase.get(), webSocketHeartbeatUseCase.get(), webSocketMessageUseCase.get(), webSocketStateUseCase.get(), roomKickUseCase.get(), userInfoUseCase.get(), otherUserUseCase.get(), otherUserDetailUseCase.get(), userUpdateUseCase.get(), userProfileUseCase.get(), roomJoinUseCase.get(), privateDialogUseCase.get(), roomLeaveUseCase.get(), roomCouponUseCase.get(), anchorUseCase.get(), anchorInfoUseCase.get(), roomUpdateUseCase.get(), roomSettingsUseCase.get(), rtcUseCase.get(), webSocketEventUseCase.get(), analyticsTracker.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call and
   * caches nothing, so a caller that wants one shared factory must keep the result.
   */
  public static PlayerViewModelFactory create(Provider<SavedStateHandle> savedStateHandle,
      Provider<SourceFactory> repository, Provider<LocalDataManager> localDataManager,
      Provider<Analytics> settingsProvider, Provider<OpenRoomUseCase> webSocketConnectUseCase,
      Provider<DisconnectUseCase> webSocketDisconnectUseCase,
      Provider<ObserveSocketErrorsUseCase> webSocketSendUseCase,
      Provider<RoomPlayStatusUseCase> webSocketReceiveUseCase,
      Provider<SendMessageUseCase> webSocketHeartbeatUseCase,
      Provider<ManageRoomUseCase> webSocketMessageUseCase,
      Provider<ObserveConnectionStateUseCase> webSocketStateUseCase,
      Provider<PrivateLimitUseCase> roomKickUseCase, Provider<UserMoneyUseCase> userInfoUseCase,
      Provider<UserInfoUseCase> otherUserUseCase,
      Provider<FollowUserUseCase> otherUserDetailUseCase,
      Provider<GetFanClubInfoUseCase> userUpdateUseCase,
      Provider<UserProfileUseCase> userProfileUseCase,
      Provider<PrivateCheckUseCase> roomJoinUseCase,
      Provider<PrivateTicketManager> privateDialogUseCase,
      Provider<ShareDataUseCase> roomLeaveUseCase, Provider<SendGiftUseCase> roomCouponUseCase,
      Provider<AnchorListUseCase> anchorUseCase,
      Provider<HotAnchorListUseCase> anchorInfoUseCase,
      Provider<DepositUseCase> roomUpdateUseCase,
      Provider<CurrentAgentChatUseCase> roomSettingsUseCase,
      Provider<GetRtcAnchorSummaryUseCase> rtcUseCase,
      Provider<SetPingIntervalUseCase> webSocketEventUseCase,
      Provider<AnalyticsTracker> analyticsTracker) {
    return new PlayerViewModelFactory(savedStateHandle, repository, localDataManager, settingsProvider, webSocketConnectUseCase, webSocketDisconnectUseCase, webSocketSendUseCase, webSocketReceiveUseCase, webSocketHeartbeatUseCase, webSocketMessageUseCase, webSocketStateUseCase, roomKickUseCase, userInfoUseCase, otherUserUseCase, otherUserDetailUseCase, userUpdateUseCase, userProfileUseCase, roomJoinUseCase, privateDialogUseCase, roomLeaveUseCase, roomCouponUseCase, anchorUseCase, anchorInfoUseCase, roomUpdateUseCase, roomSettingsUseCase, rtcUseCase, webSocketEventUseCase, analyticsTracker);
  }

  /**
   * Builds a PlayerViewModel directly from dependencies that are already resolved, skipping the
   * providers entirely. Since get funnels through here, this is the single place the constructor
   * is called.
   */
  public static PlayerViewModel newInstance(SavedStateHandle savedStateHandle,
      SourceFactory repository, LocalDataManager localDataManager, Analytics settingsProvider,
      OpenRoomUseCase webSocketConnectUseCase, DisconnectUseCase webSocketDisconnectUseCase,
      ObserveSocketErrorsUseCase webSocketSendUseCase,
      RoomPlayStatusUseCase webSocketReceiveUseCase,
      SendMessageUseCase webSocketHeartbeatUseCase, ManageRoomUseCase webSocketMessageUseCase,
      ObserveConnectionStateUseCase webSocketStateUseCase, PrivateLimitUseCase roomKickUseCase,
      UserMoneyUseCase userInfoUseCase, UserInfoUseCase otherUserUseCase,
      FollowUserUseCase otherUserDetailUseCase, GetFanClubInfoUseCase userUpdateUseCase,
      UserProfileUseCase userProfileUseCase, PrivateCheckUseCase roomJoinUseCase,
      PrivateTicketManager privateDialogUseCase, ShareDataUseCase roomLeaveUseCase,
      SendGiftUseCase roomCouponUseCase, AnchorListUseCase anchorUseCase,
      HotAnchorListUseCase anchorInfoUseCase, DepositUseCase roomUpdateUseCase,
      CurrentAgentChatUseCase roomSettingsUseCase, GetRtcAnchorSummaryUseCase rtcUseCase,
      SetPingIntervalUseCase webSocketEventUseCase, AnalyticsTracker analyticsTracker) {
    // The argument order must match the PlayerViewModel constructor. The 28 parameter types all
    // differ, so swapping two of them would normally be rejected at compile time instead of
    // passing the wrong use case.
    return new PlayerViewModel(savedStateHandle, repository, localDataManager, settingsProvider, webSocketConnectUseCase, webSocketDisconnectUseCase, webSocketSendUseCase, webSocketReceiveUseCase, webSocketHeartbeatUseCase, webSocketMessageUseCase, webSocketStateUseCase, roomKickUseCase, userInfoUseCase, otherUserUseCase, otherUserDetailUseCase, userUpdateUseCase, userProfileUseCase, roomJoinUseCase, privateDialogUseCase, roomLeaveUseCase, roomCouponUseCase, anchorUseCase, anchorInfoUseCase, roomUpdateUseCase, roomSettingsUseCase, rtcUseCase, webSocketEventUseCase, analyticsTracker);
  }
}
