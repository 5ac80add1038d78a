/*
 * Builds RtcWsViewModel instances from twelve providers of a local data manager and use cases. The
 * constructor, or create, only stores the providers. Each get call asks every provider for a
 * value, in declared order, and passes the values to newInstance, which calls the view model
 * constructor with the same argument order. newInstance can also be called directly when the
 * dependencies are already in hand.
 */
package com.elverel.aknkaksd.presentation.ui.rtc;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.AnchorOnlineStatusUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.GetRtcAnchorSummaryUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.ObserveWebSocketUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.SendToUserUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.SendWebSocketMessageUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.SetWebSocketFlagUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.UpdateWebSocketConnectionUseCase;
import com.elverel.aknkaksd.domain.usecase.user.UserMoneyUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveConnectionStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RtcWsViewModel_Factory implements Factory<RtcWsViewModel> {
  /**
   * First constructor argument, session.
   */
  private final Provider<LocalDataManager> sessionProvider;

  /**
   * Supplies ObserveWebSocketUseCase as the second argument, rtcCall; field names do not describe
   * their types, so match providers by type and position.
   */
  private final Provider<ObserveWebSocketUseCase> rtcCallProvider;

  /**
   * Third argument: UserMoneyUseCase, passed as userUseCase.
   */
  private final Provider<UserMoneyUseCase> userUseCaseProvider;

  /**
   * Fourth argument: UserInfoUseCase, passed as otherUser.
   */
  private final Provider<UserInfoUseCase> otherUserProvider;

  /**
   * Fifth argument: FollowUserUseCase, passed as otherUserUseCase.
   */
  private final Provider<FollowUserUseCase> otherUserUseCaseProvider;

  /**
   * Sixth argument: GetRtcAnchorSummaryUseCase, passed as rtcUseCase.
   */
  private final Provider<GetRtcAnchorSummaryUseCase> rtcUseCaseProvider;

  /**
   * Seventh argument: AnchorOnlineStatusUseCase, passed as sourceRepository.
   */
  private final Provider<AnchorOnlineStatusUseCase> sourceRepositoryProvider;

  /**
   * Eighth argument: ObserveConnectionStateUseCase, passed as websocketUseCase.
   */
  private final Provider<ObserveConnectionStateUseCase> websocketUseCaseProvider;

  /**
   * Ninth argument: SendWebSocketMessageUseCase, passed as streamUseCase.
   */
  private final Provider<SendWebSocketMessageUseCase> streamUseCaseProvider;

  /**
   * Tenth argument: SendToUserUseCase, passed as rtcJoinUseCase.
   */
  private final Provider<SendToUserUseCase> rtcJoinUseCaseProvider;

  /**
   * Eleventh argument: UpdateWebSocketConnectionUseCase, passed as rtcLeaveUseCase.
   */
  private final Provider<UpdateWebSocketConnectionUseCase> rtcLeaveUseCaseProvider;

  /**
   * Twelfth argument: SetWebSocketFlagUseCase, passed as rtcMuteUseCase.
   */
  private final Provider<SetWebSocketFlagUseCase> rtcMuteUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get runs.
   */
  public RtcWsViewModel_Factory(Provider<LocalDataManager> sessionProvider,
      Provider<ObserveWebSocketUseCase> rtcCallProvider, Provider<UserMoneyUseCase> userUseCaseProvider,
      Provider<UserInfoUseCase> otherUserProvider, Provider<FollowUserUseCase> otherUserUseCaseProvider,
      Provider<GetRtcAnchorSummaryUseCase> rtcUseCaseProvider,
      Provider<AnchorOnlineStatusUseCase> sourceRepositoryProvider,
      Provider<ObserveConnectionStateUseCase> websocketUseCaseProvider,
      Provider<SendWebSocketMessageUseCase> streamUseCaseProvider,
      Provider<SendToUserUseCase> rtcJoinUseCaseProvider,
      Provider<UpdateWebSocketConnectionUseCase> rtcLeaveUseCaseProvider,
      Provider<SetWebSocketFlagUseCase> rtcMuteUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.rtcCallProvider = rtcCallProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.otherUserProvider = otherUserProvider;
    this.otherUserUseCaseProvider = otherUserUseCaseProvider;
    this.rtcUseCaseProvider = rtcUseCaseProvider;
    this.sourceRepositoryProvider = sourceRepositoryProvider;
    this.websocketUseCaseProvider = websocketUseCaseProvider;
    this.streamUseCaseProvider = streamUseCaseProvider;
    this.rtcJoinUseCaseProvider = rtcJoinUseCaseProvider;
    this.rtcLeaveUseCaseProvider = rtcLeaveUseCaseProvider;
    this.rtcMuteUseCaseProvider = rtcMuteUseCaseProvider;
  }

  @Override
  public RtcWsViewModel get() {
    // Each call builds a new view model. Providers are asked left to right, so one that throws
    // stops the later ones from being asked.
    return newInstance(sessionProvider.get(), rtcCallProvider.get(), userUseCaseProvider.get(), otherUserProvider.get(), otherUserUseCaseProvider.get(), rtcUseCaseProvider.get(), sourceRepositoryProvider.get(), websocketUseCaseProvider.get(), streamUseCaseProvider.get(), rtcJoinUseCaseProvider.get(), rtcLeaveUseCaseProvider.get(), rtcMuteUseCaseProvider.get());
  }

  /**
   * Static entry point that behaves exactly like the constructor.
   */
  public static RtcWsViewModel_Factory create(Provider<LocalDataManager> sessionProvider,
      Provider<ObserveWebSocketUseCase> rtcCallProvider, Provider<UserMoneyUseCase> userUseCaseProvider,
      Provider<UserInfoUseCase> otherUserProvider, Provider<FollowUserUseCase> otherUserUseCaseProvider,
      Provider<GetRtcAnchorSummaryUseCase> rtcUseCaseProvider,
      Provider<AnchorOnlineStatusUseCase> sourceRepositoryProvider,
      Provider<ObserveConnectionStateUseCase> websocketUseCaseProvider,
      Provider<SendWebSocketMessageUseCase> streamUseCaseProvider,
      Provider<SendToUserUseCase> rtcJoinUseCaseProvider,
      Provider<UpdateWebSocketConnectionUseCase> rtcLeaveUseCaseProvider,
      Provider<SetWebSocketFlagUseCase> rtcMuteUseCaseProvider) {
    return new RtcWsViewModel_Factory(sessionProvider, rtcCallProvider, userUseCaseProvider, otherUserProvider, otherUserUseCaseProvider, rtcUseCaseProvider, sourceRepositoryProvider, websocketUseCaseProvider, streamUseCaseProvider, rtcJoinUseCaseProvider, rtcLeaveUseCaseProvider, rtcMuteUseCaseProvider);
  }

  /**
   * Pure positional pass-through: the twelfth argument here becomes the twelfth constructor
   * parameter of RtcWsViewModel. Any change to parameter order must be made here and in the view
   * model together.
   */
  public static RtcWsViewModel newInstance(LocalDataManager session,
      ObserveWebSocketUseCase rtcCall, UserMoneyUseCase userUseCase,
      UserInfoUseCase otherUser, FollowUserUseCase otherUserUseCase,
      GetRtcAnchorSummaryUseCase rtcUseCase, AnchorOnlineStatusUseCase sourceRepository,
      ObserveConnectionStateUseCase websocketUseCase, SendWebSocketMessageUseCase streamUseCase,
      SendToUserUseCase rtcJoinUseCase, UpdateWebSocketConnectionUseCase rtcLeaveUseCase,
      SetWebSocketFlagUseCase rtcMuteUseCase) {
    return new RtcWsViewModel(session, rtcCall, userUseCase, otherUser, otherUserUseCase, rtcUseCase, sourceRepository, websocketUseCase, streamUseCase, rtcJoinUseCase, rtcLeaveUseCase, rtcMuteUseCase);
  }
}
