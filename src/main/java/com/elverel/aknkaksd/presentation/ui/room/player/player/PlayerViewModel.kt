/*
 * Runs the live-room player screen: it keeps the current anchor's summary, private-room limit and
 * privacy state, turns room socket events into LiveData updates or one-shot UiEvents, and calls
 * the use cases for room login, chat, gifts, private access, following, fan club and deposits.
 * moveToPosition picks an anchor from the district's cached list and sets liveSummary.
 * reloadPrivateLimit then fetches the private limit, and handlePrivateLimit turns it into
 * privacyType and either logs into the room, requests ticket access or asks the UI for the private
 * dialog. currentPosition is shared state that discards stale responses, and privacyType carries
 * the preview time, spent amount and room role that the timers and admin checks read. onCleared
 * cancels the three java.util.Timer fields.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

import android.net.Uri
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import analytics.Analytics
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.analytics.data.events.roomTypeToName
import com.elverel.aknkaksd.data.AnchorIdEncoder
import com.elverel.aknkaksd.data.bean.GiftSentResponse
import com.elverel.aknkaksd.data.bean.LiveSummary
import com.elverel.aknkaksd.data.bean.fanclub.FanClubInfoBean
import com.elverel.aknkaksd.data.bean.fanclub.JoinFanClubBean
import com.elverel.aknkaksd.data.bean.fanclub.hasFanClubGifts
import com.elverel.aknkaksd.data.bean.fanclub.isFanOfAnchor
import com.elverel.aknkaksd.data.bean.gift.Gift
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.me.UserMoney
import com.elverel.aknkaksd.data.bean.room.PrivateLimitBean
import com.elverel.aknkaksd.data.bean.rtc.RtcAnchorSummary
import com.elverel.aknkaksd.data.bean.websocket.message.ErrorMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LiveAudienceListMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PeerageLoginMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RoomAd
import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RoomRole
import com.elverel.aknkaksd.data.bean.websocket.message.SendGiftMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SystemWelcomeMsg
import com.elverel.aknkaksd.data.bean.websocket.request.RoomManageAction
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.RoomType
import com.elverel.aknkaksd.domain.base.run
import com.elverel.aknkaksd.domain.entities.MessageType
import com.elverel.aknkaksd.domain.entities.RoomPlayStatus
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase
import com.elverel.aknkaksd.domain.usecase.anchor.HotAnchorListUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase
import com.elverel.aknkaksd.domain.usecase.room.CurrentAgentChatUseCase
import com.elverel.aknkaksd.domain.usecase.room.DepositUseCase
import com.elverel.aknkaksd.domain.usecase.room.PrivateCheckUseCase
import com.elverel.aknkaksd.domain.usecase.room.PrivateLimitUseCase
import com.elverel.aknkaksd.domain.usecase.room.SendGiftUseCase
import com.elverel.aknkaksd.domain.usecase.room.ShareDataUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.GetRtcAnchorSummaryUseCase
import com.elverel.aknkaksd.domain.usecase.user.GetFanClubInfoUseCase
import com.elverel.aknkaksd.domain.usecase.user.JoinFanClubInfoUseCase
import com.elverel.aknkaksd.domain.usecase.user.UserMoneyUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.DisconnectUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.ManageRoomUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveConnectionStateUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveSocketErrorsUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.OpenRoomUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.RoomPlayStatusUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.SendMessageUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.SetPingIntervalUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType
import com.elverel.aknkaksd.presentation.ui.room.describeChatLimit
import com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog.PrivateTicketManager
import com.elverel.aknkaksd.util.DateUtils
import com.elverel.aknkaksd.util.TextMeasure
import com.elverel.aknkaksd.util.toLiveData
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.room.event.FreePreviewReducedEvent
import app.room.event.RoomPolicy as PrivacyType
import app.room.event.PrivateDataSyncEvent
import app.room.event.RoomAudienceEvent
import app.room.event.RoomBadChatContentEvent
import app.room.event.RoomBlockedEvent
import app.room.event.RoomChatEvent
import app.room.event.RoomDanmuEvent
import app.room.event.RoomEvent
import app.room.event.RoomGiftEvent
import app.room.event.RoomAdEvent as RoomHotEvent
import app.room.event.RoomKickEvent
import app.room.event.RoomNameCardEvent
import app.room.event.RoomPeerageLoginEvent
import app.room.event.RoomPrivacyChangeEvent
import app.room.event.RoomRoleEvent
import app.room.event.RoomTimeChargedEvent
import app.room.event.RoomToyEvent
import extensions.ErrorMessages
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import livedata.LiveDataCombiner
import request.RequestBuilder
import sound.SoundUtils
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timer

/**
 * Hilt supplies the saved state, the shared local data, the analytics sink and one use case per
 * remote action. The screen gets PlayerViewModel.UiEvent values through the BaseViewModel type
 * parameter.
 */
@HiltViewModel
class PlayerViewModel @javax.inject.Inject constructor(
    state: SavedStateHandle,
    val sourceFactory: SourceFactory,
    val localDataManager: LocalDataManager,
    private val analytics: Analytics,
    private val loginToRoomUseCase: OpenRoomUseCase,
    private val logoutCurrentRoomUseCase: DisconnectUseCase,
    private val listenRoomSocketEventsUseCase: ObserveSocketErrorsUseCase,
    private val setPlayStatusUseCase: RoomPlayStatusUseCase,
    private val sendPublicChatMessageUseCase: SendMessageUseCase,
    private val roomManageRequestUseCase: ManageRoomUseCase,
    private val listenSocketConnectionStateUseCase: ObserveConnectionStateUseCase,
    private val getPrivateLimitUseCase: PrivateLimitUseCase,
    private val syncUserMoneyUseCase: UserMoneyUseCase,
    private val getUserInfoUseCase: UserInfoUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val syncMyFanClubInfoUseCase: GetFanClubInfoUseCase,
    private val joinFanClubInfoUseCase: JoinFanClubInfoUseCase,
    private val checkPrivatePassUseCase: PrivateCheckUseCase,
    private val ticketRoomValidator: PrivateTicketManager,
    private val getShareDataUseCase: ShareDataUseCase,
    private val sendGiftUseCase: SendGiftUseCase,
    private val getPageListForAnchorUseCase: AnchorListUseCase,
    private val getFollowAnchorUseCase: HotAnchorListUseCase,
    private val interruptDepositUseCase: DepositUseCase,
    private val getCurrentAgentChatUseCase: CurrentAgentChatUseCase,
    private val getRtcDetailUseCase: GetRtcAnchorSummaryUseCase,
    private val sendReducePreviewRequestUseCase: SetPingIntervalUseCase,
    private val soundUtils: SoundUtils
) : BaseViewModel<PlayerViewModel.UiEvent>() {

    // Clears errorMessage after a room block ends. It is replaced whenever a new block arrives.
    private var errorJob: Timer? = null
    // Sends IdleEvent after a delay (see scheduleReset). cancelDelayTimer lets the screen drop it
    // early.
    private var delayJob: Timer? = null
    // Counts the free preview down once a second. Null means no countdown is running, and
    // startFreePreviewTimer relies on that to avoid starting a second one.
    private var _freePreviewTimer: Timer? = null

    // Must be set before moveToPosition, getHotAnchors, slideToNext or createRequestBuilder run.
    // Reading it uninitialised throws.
    lateinit var districtType: DistrictType

    // Rolling messages from RoomHotEvent, with empty strings already removed.
    val chatMessages = MutableLiveData<List<String>>(emptyList())

    val roomAd = MutableLiveData<RoomAd>()

    // Starts from the locally cached balance. calculateChatLimit reads remainForNextLev from it
    // through currentUserMoney.
    val userMoney = MutableLiveData<UserMoney>(localDataManager.getUserMoney())

    // Index into the list from getHotAnchors. It stays -1 until moveToPosition accepts a position,
    // and reloadPrivateLimit compares it to detect a room change.
    var currentPosition = -1
    var maxPosition = -1

    val userInfo = MutableLiveData<UserInfo>()

    val liveSummary = MutableLiveData<LiveSummary>()

    val privateLimit = MutableLiveData<PrivateLimitBean>()

    // Null when the summary has no avatar. Otherwise the avatar value is turned into a Uri by
    // sourceFactory.
    val avatar: LiveData<Uri?> = liveSummary.map { summary ->
        summary.avatar?.let { sourceFactory.getImageUri(it) }
    }

    // Recomputed whenever the login state or the summary changes. The login value itself is
    // ignored and only triggers the recomputation. The result is true only when online equals 1.
    val isOnline: LiveData<Boolean> =
        LiveDataCombiner.combine(localDataManager.loginState.toLiveData(), liveSummary) { _, summary ->
            summary?.online == 1
        }

    val audienceList = MutableLiveData<LiveAudienceListMsg>()

    // When the fan club is disabled in config this is a fixed null LiveData, so every fan-club
    // check below sees null.
    val myFanClubInfo: LiveData<out FanClubInfoBean?> =
        if (localDataManager.config?.fanclub?.enable == true) localDataManager.fanClubInfo.toLiveData() else MutableLiveData<FanClubInfoBean?>(null)

    // Only gifts with isFreeGift set are kept. These are the gifts sendRandomGift picks from.
    private val fanClubGift: LiveData<List<Gift>> =
        localDataManager.fanClubGifts.toLiveData().map { gifts -> gifts.filter { it.isFreeGift } }

    // The first value is true when the user is in a fan club and the anchor's limit reports
    // has_fan_club. The second is the anchor's fanUrl unless the row is visible and free fan-club
    // gifts exist. For example, visible with one free gift gives (true, null), and visible with no
    // gifts gives (true, fanUrl).
    val fanClubPrivateVisibility: LiveData<Pair<Boolean, String?>> =
        LiveDataCombiner.combine3(myFanClubInfo, privateLimit, fanClubGift) { fanClubInfoBean, limit, gifts ->
            val visible = fanClubInfoBean.isFanClubUser() && (limit?.anchor?.has_fan_club ?: false)
            if (!visible || gifts.isNullOrEmpty()) Pair(visible, limit?.anchor?.fanUrl) else Pair(visible, null)
        }

    val heartCount = MutableLiveData<Int>(0)

    val rtcAnchorSummary = MutableLiveData<RtcAnchorSummary?>(null)

    // Read from saved state under "main_filter", defaulting to 0. It is only passed as the
    // parameter of the followed-anchor list request in slideToNext.
    private val serverError = state.get<Int>("main_filter") ?: 0

    // Null means chat is not limited. refreshChatLimit sets it, and the countdown in
    // startMessageLimitTimer rewrites timeDelay and isTimerRunning.
    val commentLimit = MutableLiveData<MessagesLimitProps?>(null)

    // Non-null while the room blocks the user; errorJob resets it to null.
    val errorMessage = MutableLiveData<String?>(null)

    // Null between room switches and until handlePrivateLimit builds a state. loginToRoom does
    // nothing while it is null.
    val privacyType = MutableStateFlow<RoomPrivacyState?>(null)

    // Hidden when the room uses a ticket policy, or when the RTC summary is armed, has an
    // inviteStatus of 3 or reports the user busy. A null RTC summary counts as none of these, so
    // only the ticket case hides the dialog.
    val isPrivateDialogVisible: LiveData<Boolean> =
        LiveDataCombiner.combine(rtcAnchorSummary, privacyType.toLiveData()) { rtcItem, privateState ->
            val privateRoom = privateState?.privacyType as? PrivacyType.PaidPolicy.PricedPolicy.TicketPolicy
            val armed = rtcItem?.inviteArm == true
            val inviting = rtcItem?.inviteStatus?.toInt() == 3
            val busy = rtcItem?.isUserBusy == true

            privateRoom == null && !armed && !inviting && !busy
        }

    // Order matters here. The money sync and socket collectors start first. Each time the
    // connection reports true the room login runs again; it returns early until both a summary and
    // a privacy state exist. The chat limit is computed last from the cached config.
    init {
        syncUserMoney()
        launch {
            listenRoomSocketEventsUseCase.collect(Unit) { event -> handleSocketEvent(event) }
        }
        launch { syncMyFanClubInfoUseCase.run(Unit) }
        launch {
            listenSocketConnectionStateUseCase.collect(Unit) { connected ->
                if (connected) loginToRoom()
            }
        }
        refreshChatLimit()
    }

    // Outside the followed list the current anchor is already shown, so it is filtered out
    private fun appendFilteredAnchors(list: List<HotAnchorSummary>) {
        // getHotAnchors returns a copy, so the append reaches the district cache only through
        // keepHotAnchors below.
        val anchors = getHotAnchors()
        if (districtType != DistrictType.Followed) {
            // Requires a current summary; the !! throws when none is set. The only caller reaches
            // this after moveToPosition has set it.
            val id: String = liveSummary.value!!.id
            anchors.addAll(ErrorMessages.prioritize(list, id))
        } else {
            anchors.addAll(list)
        }
        DateUtils.refresh(anchors)
        keepHotAnchors(anchors)
    }

    // Replaces any pending reset. After `time` seconds it sends IdleEvent from the timer thread
    // and clears itself; a kick uses 5 s (5000 ms) and a paid-policy switch uses 30 s.
    private fun scheduleReset(time: Int) {
        delayJob?.cancel()
        delayJob = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    sendAction(UiEvent.IdleEvent)
                    delayJob?.cancel()
                    delayJob = null
                }
            }, TimeUnit.SECONDS.toMillis(time.toLong()))
        }
    }

    // Rebuilds the priced policy from the private limit, falling back to the current priced policy
    private fun updatePricedPrivacy(type: RoomType) {
        val current = privacyType.value?.privacyType as? PrivacyType.PaidPolicy.PricedPolicy
        // Nothing changes without a loaded limit. A zero prerequisite or plid falls back to the
        // current priced policy's value; for example, a prerequisite of 0 with a current price of
        // 50 yields 50.
        val limit = privateLimit.value ?: return
        val price = limit.prerequisite.takeIf { it != 0 } ?: current?.price ?: return
        val plid = limit.plid.takeIf { it != 0 } ?: current?.plid ?: return

        // Stops if the room type does not produce a priced policy.
        val pricedPolicy = PrivacyType.createPolicy(type, false, price, plid) as? PrivacyType.PaidPolicy.PricedPolicy
            ?: return

        // Access was just granted, so no preview time remains and the spent amount equals the
        // price. Only the known room role is carried over.
        privacyType.update {
            RoomPrivacyState(
                privacyType = pricedPolicy,
                previewTimeLeft = 0,
                spent = pricedPolicy.price,
                roomRole = it?.roomRole,
                accessGranted = true
            )
        }
    }

    // `linguistic` is true when no character of the text was counted as allowed. That case shows
    // the fixed message built with the configured onlyChineseUntilLevel; every other rejection
    // shows the description of the current commentLimit.
    private fun showCommentLimitToast(linguistic: Boolean = false) {
        val level = localDataManager.config?.userCommentLimit?.onlyChineseUntilLevel
        ToastUtils.show(
            if (linguistic) "\u4f60\u76ee\u524d\u7684\u7b49\u7ea7\u53d1\u8a00\u53ea\u80fd\u662f\u4e2d\u6587, ${level}\u7ea7\u53ef\u89e3\u9501!!"
            else commentLimit.value.describeChatLimit()
        )
    }

    private fun isAnchorIdValid(): Boolean {
        // Without a current anchor there is nothing to check. Otherwise it checks the ticket that
        // checkPrivatePass or joinPrivateRoom stored for this anchor id.
        val id = liveSummary.value?.id ?: return false
        return ticketRoomValidator.validateStoredTicket(id)
    }

    private fun startMessageLimitTimer() {
        // No limit means no countdown. The timer is started on every send, so an unlimited user
        // never gets one.
        val limit = commentLimit.value ?: return

        Timber.Forest.d("Starting MessageLimitation Timer...")

        // Counts limit.timeDelay down in one-second ticks, posting the remaining milliseconds with
        // isTimerRunning true. For example, a 10 s delay posts values near 9000, 8000 and so on,
        // then 0 with isTimerRunning false on finish. While it runs, refreshChatLimit keeps the
        // value in place.
        object : CountDownTimer(limit.timeDelay, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                commentLimit.postValue(commentLimit.value?.copy(timeDelay = millisUntilFinished, isTimerRunning = true))
            }

            override fun onFinish() {
                commentLimit.postValue(commentLimit.value?.copy(timeDelay = 0, isTimerRunning = false))
            }
        }.start()
    }

    private fun createRequestBuilder(): RequestBuilder {
        val builder = RequestBuilder()
        // The page request is scoped to the current district through its encoded form.
        builder.setDistrict(AnchorIdEncoder.encode(districtType))
        return builder
    }

    private fun handlePrivateLimit(limitBean: PrivateLimitBean): PrivateLimitBean {
        Timber.Forest.i("Handling private limit: $limitBean")

        // A limit whose anchor idX is set and differs from the current anchor belongs to another
        // room. The open dialog is dismissed and no state is touched.
        val idX = limitBean.anchor?.idX
        if (!idX.isNullOrEmpty() && idX != liveSummary.value?.id) {
            Timber.Forest.i("Show private limit. Wrong id")
            liveSummary.value?.id?.let { dismissIfCurrent(it) }
            return limitBean
        }

        // online 0 means the anchor has stopped streaming. A message is shown and the dialog is
        // dismissed only if that anchor is still current; come 3 only shows a wait message.
        if (limitBean.online == 0) {
            showText("\u8be5\u4e3b\u64ad\u5df2\u4e0b\u64ad")
            if (idX != null) {
                dismissIfCurrent(idX)
            }
        } else if (limitBean.come == 3) {
            showText("\u8be5\u623f\u95f4\u6b63\u5728\u5207\u6362\u4e3a\u8ba1\u65f6\u6536\u8d39\uff0c\u8bf7\u7a0d\u5019...")
        } else {
            // A toy_status that does not parse as an integer is skipped.
            limitBean.anchor.toy_status?.toIntOrNull()?.let { liveSummary.value?.setToyStatus(it) }
            liveSummary.value?.setLimit(limitBean)
            // Published before the policy is built, so fanClubPrivateVisibility and
            // updatePricedPrivacy read this limit.
            privateLimit.value = limitBean

            if (limitBean.stream != null && !limitBean.tips.isNullOrEmpty()) {
                showText(limitBean.tips)
            }

            // The room type comes from ptid, with prerequisite as price and plid as the limit id.
            val type = PrivacyType.createPolicy(
                RoomType.fromCode(limitBean.ptid),
                false,
                limitBean.prerequisite,
                limitBean.plid
            )

            // Preview time is kept only when come is 1, otherwise 0. Access counts as granted when
            // the limit carries a stream.
            privacyType.value = RoomPrivacyState(
                privacyType = type,
                previewTimeLeft = limitBean.preview_time.takeIf { limitBean.come == 1 } ?: 0,
                spent = limitBean.prerequisite,
                roomRole = privacyType.value?.roomRole,
                accessGranted = limitBean.stream != null
            )

            // previewAllowed: a priced room with preview time and come 1. streamAllowed: a stream
            // plus a public policy, come 1 or a valid stored ticket. For example, a public room
            // with a stream logs in directly.
            val previewAllowed = limitBean.preview_time > 0 && type is PrivacyType.PaidPolicy.PricedPolicy && limitBean.come == 1
            val streamAllowed = limitBean.stream != null &&
                (type is PrivacyType.PublicPolicy || limitBean.come == 1 || isAnchorIdValid())

            if (!previewAllowed && !streamAllowed) {
                // A ticket room that sent a stream but has no valid stored ticket requests access
                // with an empty password. Every other blocked case asks the UI to show the private
                // dialog.
                if (type is PrivacyType.PaidPolicy.PricedPolicy.TicketPolicy && limitBean.stream != null) {
                    Timber.Forest.i("#218: Requesting `getPrivateCharge` to get the stream url address...")
                    joinPrivateRoom(RoomType.Ticket, limitBean.plid)
                } else {
                    sendAction(UiEvent.ShowPrivateDialog)
                }
            } else {
                Timber.Forest.d("handlePrivateLimit login")
                loginToRoom()
            }
        }

        return limitBean
    }

    // Called from the socket collector, possibly off the main thread, hence postValue for
    // LiveData. Each branch either updates state or sends a UiEvent; the returned value is
    // whatever that branch yields.
    private fun handleSocketEvent(event: RoomEvent): Any {
        Timber.Forest.d("New player socket event: $event")

        return when (event) {
            is RoomHotEvent -> {
                chatMessages.postValue(event.rollMsgContent?.filter { it.isNotEmpty() } ?: emptyList())
                roomAd.postValue(event.roomAdContent)
            }

            is FreePreviewReducedEvent -> userInfo.apply {
                // If no user info is loaded, the copy is null and null is posted.
                postValue(value?.copy(freePreviewReduced = event.reducedTime))
            }

            is RoomAudienceEvent -> audienceList.postValue(event.message)

            is RoomBadChatContentEvent -> sendAction(UiEvent.BadChatContent(event.errorMsg))

            is RoomBlockedEvent -> {
                errorMessage.postValue(event.message.message)

                errorJob?.cancel()
                // A new block replaces the pending clear. The message stays for duration seconds;
                // for example, 10 becomes 10000 ms.
                errorJob = Timer().apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            errorMessage.postValue(null)
                            errorJob?.cancel()
                            errorJob = null
                        }
                    }, event.message.duration * 1000L)
                }
            }

            is RoomChatEvent -> sendAction(UiEvent.ChatMessage(event.message))

            is RoomDanmuEvent -> {
                val message = event.message
                // The effect sound plays only for welcome messages whose effectSound is 1. The
                // message is forwarded to the UI in every case.
                if (message is SystemWelcomeMsg && message.effectSound == 1) {
                    soundUtils.playEffect()
                }

                sendAction(UiEvent.DanmuMessage(event.message))
            }

            is RoomGiftEvent -> sendAction(UiEvent.GiftMessage(event.message))

            is RoomKickEvent -> {
                // The reset is scheduled before the Kicked event is sent, so IdleEvent follows 5 s
                // later.
                scheduleReset(5)
                sendAction(UiEvent.Kicked(event.errorMsg))
            }

            is PrivateDataSyncEvent -> sendAction(if (event.value) UiEvent.PrivateLimitResetEvent else UiEvent.IdleEvent)

            is RoomNameCardEvent -> sendAction(UiEvent.NameCardEvent(event.content))

            is RoomPeerageLoginEvent -> sendAction(UiEvent.PeerageLoginEvent(event.message))

            is RoomPrivacyChangeEvent -> handlePrivacyChange(event.privacyType)

            is RoomToyEvent -> soundUtils.playSound(event.message.sound)

            is RoomTimeChargedEvent -> privacyType.update { it?.copy(spent = event.timeSpent) }

            is RoomRoleEvent -> privacyType.update { it?.copy(roomRole = event.role) }
        }
    }

    private fun handlePrivacyChange(privacy: PrivacyType) {
        Timber.Forest.d("Privacy change: $privacy")

        // A paid policy that is switching only schedules the 30 s reset. A stable priced policy
        // requests access with its own plid.
        if (privacy is PrivacyType.PaidPolicy && privacy.switching) {
            scheduleReset(30)
        } else if (privacy is PrivacyType.PaidPolicy.PricedPolicy) {
            joinPrivateRoom(RoomType.fromCode(privacy.code), privacy.plid)
        }

        // previewTimeLeft comes from the last private limit without the come check used in
        // handlePrivateLimit, and accessGranted falls back to false. If the access request
        // succeeds, updatePricedPrivacy replaces this state.
        privacyType.update {
            RoomPrivacyState(
                privacyType = privacy,
                previewTimeLeft = privateLimit.value?.preview_time ?: 0,
                spent = if (privacy is PrivacyType.PaidPolicy.PricedPolicy) privacy.price else 0,
                roomRole = it?.roomRole
            )
        }
    }

    private fun startFreePreviewTimer() = privacyType.apply {
        // Runs only for a priced room with preview time left, for a user who is neither a super
        // nor a show admin, and when no countdown exists yet. Repeated PLAYING callbacks therefore
        // do not stack timers. The function returns privacyType itself.
        if (value?.privacyType is PrivacyType.PaidPolicy.PricedPolicy && hasFreePreview() && _freePreviewTimer == null) {
            Timber.Forest.i("Initializing free preview timer")
            _freePreviewTimer = timer(period = TimeUnit.SECONDS.toMillis(1)) {
                // Runs on the timer's thread. The state flow's update is used to write the
                // decremented value. For example, starting at 12, ticks give 11, 10 (report 5), …,
                // 5 (report 5), 0 (report 5), then -1 cancels.
                val left = (value?.previewTimeLeft ?: 0) - 1
                update { it?.copy(previewTimeLeft = left) }

                // The spent preview time is reported in blocks of five seconds
                if (left % 5 == 0) {
                    this@PlayerViewModel.launch { sendReducePreviewRequestUseCase(5) }
                }

                // Stops one tick after the preview ran out, so a re-check that still grants a last
                // second is counted down by this timer.
                if (left < 0) cancelFreePreviewTimer()
            }
        }
    }

    private fun appendHotAnchors(list: List<HotAnchorSummary>) {
        // Appends without filtering; used for the followed district and for loads that are not
        // moves to the next item.
        val anchors = getHotAnchors()
        anchors.addAll(list)
        DateUtils.refresh(anchors)
        keepHotAnchors(anchors)
    }

    private fun calculateChatLimit(): MessagesLimitProps? {
        // Null means no limit. That happens when config parts are missing, limiting is disabled,
        // the user is at or above the highest configured level, or a countdown is already running.
        val config = localDataManager.config ?: return null
        val userCommentLimit = config.userCommentLimit ?: return null
        val levels = userCommentLimit.levels ?: return null

        val sortedLevels = levels.sortedBy { it.level }.map { it.level }

        val limited = if (config.userCommentLimit.enabled) {
            // An unknown level counts as 0 here but as 1 for targetLevel below.
            val level = localDataManager.currentUser?.emceelevel?.toIntOrNull() ?: 0
            level < sortedLevels.max() && commentLimit.value?.isTimerRunning != true
        } else {
            false
        }

        if (!limited) {
            return null
        }

        Timber.Forest.d("Calculating Chat message limits...")

        val coins = config.coinsForLevels ?: return null

        val targetLevel = localDataManager.currentUser?.emceelevel?.toIntOrNull() ?: 1

        // The next configured level strictly above the user's level.
        val nextLevel = sortedLevels.firstOrNull { it > targetLevel } ?: return null
        val targetLevelMoney = coins[targetLevel]
        val nextLevelMoney = coins[nextLevel - 1]
        // The balance still needed is remainForNextLev plus the coin difference between the two
        // indexes. For example, with coins[3]=100, coins[4]=250, level 3, next level 5 and
        // remainForNextLev 40, the result is 40 + 150 = 190.
        val remain = (currentUserMoney()?.remainForNextLev ?: 0) + (nextLevelMoney - targetLevelMoney)

        // Word limit and delay come from the config entry of the next level, and the delay is
        // converted from seconds to milliseconds.
        val chat = levels.firstOrNull { it.level == nextLevel } ?: return null

        return MessagesLimitProps(
            wordsLimit = chat.limit,
            timeDelay = chat.delay * 1000L,
            remainigCoins = remain.toLong()
        )
    }

    private fun cancelFreePreviewTimer() {
        _freePreviewTimer?.cancel()
        _freePreviewTimer = null
    }

    private fun reportRechargeFailed(chatId: Int) {
        // Logs the failure with the chat id, then sets the stored recharge state to 0 and 0L.
        analytics.logEvent(EventSignature.APP_RECHARGE_DIALOG_FAILED, chatId.toString())
        localDataManager.updateRechargeState(0, 0L)
    }

    // Builds nothing for a logged-out user. The deposit widget also starts a timeout check and an
    // observer of the deposit state, so calling this has side effects.
    fun getFloatingItems(): List<RoomWidget> {
        val list = ArrayList<RoomWidget>()
        val user = localDataManager.currentUser

        if (user != null) {
            if (localDataManager.noticeState.value) {
                list.add(RoomWidget.Notice)
            }

            val depositEnabled = localDataManager.config?.streamDeposit?.enable == true
            if (depositEnabled && ErrorMessages.isDepositAllowed(user)) {
                checkDepositTimeout()
                observeDeposit()
                list.add(RoomWidget.Deposit(0))
            }
        }

        return list
    }

    fun sendRandomGift() {
        val fanClubInfo = myFanClubInfo.value
        val anchorId = liveSummary.value?.id?.toIntOrNull()

        // Non-fans of the current anchor get no feedback. Fans get a random free fan-club gift, or
        // the gift_unavailable message when none exists.
        if (fanClubInfo.isFanOfAnchor(anchorId)) {
            if (fanClubInfo.hasFanClubGifts() && !fanClubGift.value.isNullOrEmpty()) {
                fanClubGift.value?.let { sendGift(it.random()) }
                return
            }

            showRes(AppResources.StringRes.gift_unavailable)
        }
    }

    fun sendGift(gift: Gift) {
        // Ignored without a current room. The room type name is taken from the private limit's
        // ptid.
        val summary = liveSummary.value ?: return

        // After a successful send the chat limit is recomputed, because it depends on money and
        // level values that the gift may change.
        sendGiftUseCase.execute(
            params = SendGiftUseCase.Params(
                summary.id,
                gift,
                roomTypeToName(privateLimit.value?.ptid)
            )
        ) { _: GiftSentResponse ->
            refreshChatLimit()
        }
    }

    fun sendChatMessage(text: String, messageType: MessageType): Job = launch {
        // The limit is refreshed before checking, so the check uses current level and money.
        refreshChatLimit()

        // Room admins skip the check. A null limit lets any text through.
        if (messageType == MessageType.NORMAL && !isAdminOfRoom()) {
            commentLimit.value?.let {
                val handle = TextMeasure.countAllowedChars(text)

                // Rejected while the countdown runs or when the allowed character count falls
                // outside 1..wordsLimit. For example, with a limit of 20, a count of 25 shows the
                // limit text and a count of 0 shows the level-based message.
                if (it.isTimerRunning || handle !in 1..it.wordsLimit) {
                    showCommentLimitToast(handle == 0)
                    return@launch
                }
            }
        }

        // Starts the send delay before sending; this does nothing when no limit applies.
        startMessageLimitTimer()

        sendPublicChatMessageUseCase(SendMessageUseCase.SendMessageParams(text, messageType))
    }

    fun manageRoomUser(action: RoomManageAction, userId: String, nickname: String): Job = launch {
        roomManageRequestUseCase(ManageRoomUseCase.RoomManageActionParams(action, userId, nickname))
    }

    fun checkPrivatePass(type: RoomType, password: String = "") {
        // Needs both a current anchor and a loaded limit. The limit's id is sent, unlike
        // joinPrivateRoom, which sends plid.
        val id = liveSummary.value?.id ?: return
        val limit = privateLimit.value ?: return

        checkPrivatePassUseCase.executeWithState(
            loadingState(),
            PrivateCheckUseCase.Params(type, limit.id, password, id)
        ) { stream ->
            ticketRoomValidator.storeTicket(id, stream)
            // The returned stream is stored as the anchor's ticket before the privacy state is
            // upgraded, so isAnchorIdValid accepts later reloads.
            updatePricedPrivacy(type)
            sendAction(UiEvent.ValidationPassed(stream))
        }
    }

    fun insertAnchor(item: LiveSummary, pos: Int) {
        val anchors = getHotAnchors()
        // pos must lie in 0..size or add throws. The stored list keeps the item only if it is a
        // HotAnchorSummary, because keepHotAnchors filters by that type.
        anchors.add(pos, item)
        DateUtils.refresh(anchors)
        keepHotAnchors(anchors)
    }

    override fun onCleared() {
        // Releases the sound player and stops every Timer field so no callback fires after
        // clearing.
        soundUtils.release()

        errorJob?.cancel()
        errorJob = null

        cancelDelayTimer()
        cancelFreePreviewTimer()
    }

    fun isAdminOfRoom(includeRoomAdmin: Boolean = true): Boolean {
        val roomId = liveSummary.value?.curroomnum ?: return false
        val loginRoomMsg = localDataManager.loginRoomMsg

        // A role pushed by the socket into privacyType wins over the role from the login message.
        // Without either, the user is not an admin.
        val role = privacyType.value?.roomRole ?: loginRoomMsg?.role ?: return false

        // Super and show admins count in any room. A room admin counts only in the room named by
        // the login message, and only when includeRoomAdmin is true.
        return role == RoomRole.SuperAdmin || role == RoomRole.ShowAdmin ||
            (loginRoomMsg?.roomId == roomId && role == RoomRole.RoomAdmin && includeRoomAdmin)
    }

    fun cancelDelayTimer() {
        delayJob?.cancel()
        delayJob = null
    }

    fun checkIsRtcOnline(anchorId: String): Job = launch {
        // With RTC disabled the summary is cleared, so isPrivateDialogVisible treats the anchor as
        // idle.
        if (!localDataManager.rtcEnabled) {
            Timber.Forest.d("RTC disabled, the anchor is considered as offline")

            rtcAnchorSummary.value = null
            return@launch
        }

        Timber.Forest.d("qqq checkIsRtcOnline: $anchorId")

        getRtcDetailUseCase.run(GetRtcAnchorSummaryUseCase.Params(anchorId))
            .onSuccess {
                rtcAnchorSummary.value = it
            }
            .onFailure {
                Timber.Forest.d("qqq checkIsRtcOnline ERROR: " + ErrorMessages.message(it))
                rtcAnchorSummary.value = null
            }
    }

    // A null result keeps the previous limit only while its countdown runs, so it is not overwritten.
    fun refreshChatLimit() {
        // For example, when a countdown is running calculateChatLimit returns null, and the
        // running limit stays in place.
        val limit = calculateChatLimit()
        if (limit != null || commentLimit.value?.isTimerRunning != true) {
            commentLimit.value = limit
            Timber.Forest.d("Chat message limits: ${commentLimit.value.toString()}")
        }
    }

    private fun slideToNext(isSlideToNext: Boolean): Job = launch {
        // The followed district loads its list with serverError. Other districts load a page for
        // the encoded district, and only a move to the next item filters out the current anchor.
        if (districtType == DistrictType.Followed) {
            getFollowAnchorUseCase.run(HotAnchorListUseCase.Params(serverError)).onSuccess { appendHotAnchors(it) }
        } else {
            getPageListForAnchorUseCase.run(createRequestBuilder().build()).onSuccess { page -> page.list.let {
                if (isSlideToNext) appendFilteredAnchors(it) else appendHotAnchors(it) }
            }
        }
    }

    private fun dismissIfCurrent(anchorId: String) {
        // Only dismisses when the id still matches the open room, so a late result for another
        // anchor is ignored.
        if (liveSummary.value?.id == anchorId) {
            sendAction(UiEvent.DismissDialogEvent)
        }
    }

    private fun observeDeposit(): Job = launch {
        // Re-runs the deposit timeout check on every deposit state emission.
        localDataManager.depositState.collectLatest {
            checkDepositTimeout()
        }
    }

    private fun joinPrivateRoom(passType: RoomType, plid: Int? = null): Job = launch {
        val anchorId = liveSummary.value?.id ?: return@launch
        // An explicit plid wins over the loaded limit's plid. Nothing is requested without one.
        val limitId = plid ?: privateLimit.value?.plid ?: return@launch

        // An empty password is sent. Success stores the ticket, upgrades the privacy state and
        // passes the stream to the UI; failure closes the dialog if the anchor is still current.
        checkPrivatePassUseCase.run(PrivateCheckUseCase.Params(passType, limitId, "", anchorId))
            .onSuccess { stream ->
                ticketRoomValidator.storeTicket(anchorId, stream)
                updatePricedPrivacy(passType)
                sendAction(UiEvent.GetPrivateAccessSuccessful(passType, stream))
            }
            .onFailure {
                dismissIfCurrent(anchorId)
            }
    }

    private fun checkDepositTimeout(): Job = launch {
        val depositEndTime = localDataManager.depositEndTime
        val rechargeId = localDataManager.depositId

        // If deposit end time is zero, return immediately
        if (depositEndTime == 0L) return@launch

        // A missing ttl counts as 0, so the deposit expires at its end time. A ttl of 600 allows
        // 600000 ms after it.
        val ttl = localDataManager.config?.streamDeposit?.ttl ?: 0L

        // If deposit end time + TTL has already passed, report recharge failed
        if (depositEndTime + TimeUnit.SECONDS.toMillis(ttl) < System.currentTimeMillis()) {
            reportRechargeFailed(rechargeId)
            return@launch
        }

        // Report a failure when the current agent chat is not the deposit one
        getCurrentAgentChatUseCase.run(Unit).onSuccess { chatId ->
            if (chatId == null || rechargeId != chatId) {
                reportRechargeFailed(rechargeId)
            }
        }
    }

    fun reloadPrivateLimit(external: Boolean = false): Job = launch {
        val summary = liveSummary.value ?: return@launch
        // The position is captured before the request so a result for an earlier room can be
        // detected.
        val currentPos = currentPosition
        val anchorId: String = summary.id

        getPrivateLimitUseCase.run(anchorId)
            .onSuccess { limit ->
                // Ignore the result when the user already moved to another room
                if (currentPos != currentPosition) return@launch

                // With external set and a non-empty pull URL, only the player URL is refreshed and
                // the limit is not re-applied.
                val url = limit.stream?.pickPullUrl()

                if (external && !url.isNullOrEmpty()) {
                    sendAction(UiEvent.RefreshPrivateUrl(url))
                    return@launch
                }

                Timber.Forest.d("reloadPrivateLimit handle")
                handlePrivateLimit(limit)
            }.onFailure {
                Timber.Forest.e(it, "Private limit reload failed")
                // A failed reload is reported to the UI as a private URL error.
                sendAction(UiEvent.PrivateUrlErrorEvent)
            }
    }

    // Stores a grown copy from getHotAnchors as the current district's cached list
    private fun keepHotAnchors(anchors: List<LiveSummary>) =
        AnchorIdEncoder.saveAnchorIds(districtType, anchors.filterIsInstance<HotAnchorSummary>(), replace = true)

    // A fresh copy of the cached anchor list of the current district
    fun getHotAnchors(): MutableList<LiveSummary> {
        // A missing cache yields an empty list. Each call builds a new list, so edits by callers
        // reach the cache only through keepHotAnchors.
        val list = AnchorIdEncoder.anchors(districtType)?.let { ErrorMessages.toSummaries(it) }
        return (list ?: emptyList()).toMutableList()
    }

    fun hasPrevious(): Boolean {
        // Both positions start at -1, so this is true before any move.
        return (currentPosition >= maxPosition)
    }

    fun hasNext(): Boolean {
        // For example, with 5 cached anchors, position 3 gives true and position 4 gives false.
        return (currentPosition < getHotAnchors().size - 1)
    }

    fun canMove(): Boolean {
        // When hasPrevious holds, the answer is hasNext; otherwise it is whether an item lies
        // before the current one.
        return if (hasPrevious()) {
            hasNext()
        } else {
            hasPreviousItem()
        }
    }

    fun hasPreviousItem(): Boolean {
        return (currentPosition > 0)
    }

    fun syncUserMoney(): Job = launch { syncUserMoneyUseCase.run(Unit) }

    fun getShareData(): Job = launch {
        // Does nothing without a current anchor. The share data is sent to the UI for copying.
        val id = liveSummary.value?.id ?: return@launch

        getShareDataUseCase.run(id).onSuccess {
            sendAction(UiEvent.CopyAndShowShareData(it))
        }
    }

    fun currentUserMoney(): UserMoney? = userMoney.value

    fun interruptDeposit(chatId: Int): Job = launch {
        // The failure is reported after the interrupt request returns, whatever its result.
        interruptDepositUseCase.run(chatId)
        reportRechargeFailed(chatId)
    }

    fun hasFreePreview(): Boolean {
        // Super and show admins never get a free preview, while room admins do, because room
        // admins are excluded from the admin check here.
        return (privacyType.value?.previewTimeLeft ?: 0) > 0 && !isAdminOfRoom(false)
    }

    fun joinFanClub(): Job = launch {
        val anchorId = liveSummary.value?.id ?: return@launch

        joinFanClubInfoUseCase.run(anchorId)
            .onSuccess {
                sendAction(UiEvent.ShowFanClubSuccessDialog(it))
            }
    }

    fun loginToRoom(): Job = launch {
        // Requires the room number, the anchor id and a privacy policy. Until handlePrivateLimit
        // or handlePrivacyChange sets one, it returns early.
        val summary = liveSummary.value ?: return@launch
        val roomId: String = summary.curroomnum
        val anchorId: String = summary.id
        val privacy = privacyType.value?.privacyType ?: return@launch

        loginToRoomUseCase(OpenRoomUseCase.OpenRoomParams(roomId, anchorId, privacy))
    }

    fun logoutRoom(): Job = launch {
        if (_freePreviewTimer != null) {
            // Report the part of the free preview not covered by a five second block
            val timeSpent = 5 - (privacyType.value?.previewTimeLeft ?: 0) % 5
            if (timeSpent != 5) {
                Timber.Forest.i("Sending finish reduce free preview request, time spent: $timeSpent")

                this@PlayerViewModel.launch {
                    sendReducePreviewRequestUseCase(timeSpent)
                }
            }

            cancelFreePreviewTimer()
        }

        // The room is left after the remaining preview time has been handled.
        logoutCurrentRoomUseCase(Unit)
    }

    fun handleRoomStop(onForeground: Boolean): Job = launch {
        // The status is set to FAILED before deciding. In the foreground an external reload either
        // swaps the stream URL or re-applies the limit; in the background the offline tip is shown
        // and the dialog is closed.
        setPlayStatusUseCase(RoomPlayStatus.FAILED)

        if (onForeground) {
            reloadPrivateLimit(true)
        } else {
            showRes(AppResources.StringRes.offline_tips)
            sendAction(UiEvent.DismissDialogEvent)
        }
    }

    fun handleRoomPlaying(): Job = launch {
        setPlayStatusUseCase(RoomPlayStatus.PLAYING)
        // The free preview countdown starts only once playback actually begins.
        startFreePreviewTimer()
    }

    // Out-of-range positions are ignored. Changing currentPosition discards any reloadPrivateLimit
    // result still pending for the old room; the old room's privacy state goes with it, so the new
    // room's state is emitted even when it equals the old one.
    fun moveToPosition(position: Int): Job = launch {
        // For example, with 10 cached anchors, position 9 is the last item and triggers loading
        // more; position 10 is ignored.
        val anchors = getHotAnchors()
        if (position !in anchors.indices) return@launch

        currentPosition = position
        privacyType.value = null
        val summary = anchors[position]
        liveSummary.value = summary

        if (position >= anchors.size - 1) {
            slideToNext(true)
        }

        // The anchor's user info loads after the summary is set and is stored only on success.
        getUserInfoUseCase.run(summary.id).onSuccess { userInfo.value = it }
    }

    fun loadFanClubState(showMessage: Boolean = false): Job = launch {
        val summary = liveSummary.value ?: return@launch
        val anchorId: String = summary.id
        val roomId: String = summary.curroomnum

        // Follows the current anchor in its room. The result is shown as a message either way, and
        // showMessage additionally sends IdleEvent.
        followUserUseCase.run(FollowUserUseCase.FollowUserParams(anchorId, roomId))
            .onSuccess {
                if (showMessage) {
                    showRes(AppResources.StringRes.follow_anchor_success)
                    sendAction(UiEvent.IdleEvent)
                } else {
                    showRes(AppResources.StringRes.follow_anchor_success)
                }
            }.onFailure {
                if (showMessage) {
                    showRes(AppResources.StringRes.follow_anchor_failed)
                    sendAction(UiEvent.IdleEvent)
                } else {
                    showRes(AppResources.StringRes.follow_anchor_failed)
                }
            }
    }

    // One-shot actions for the screen, sent through sendAction. Events that carry data pass socket
    // messages, streams or URLs to the UI.
    sealed class UiEvent {
        data class BadChatContent(val message: ErrorMsg) : UiEvent()

        data class ChatMessage(val message: RoomPublicMsg) : UiEvent()

        data class CopyAndShowShareData(val data: String) : UiEvent()

        data class DanmuMessage(val message: RoomPublicMsg) : UiEvent()

        object IdleEvent : UiEvent()

        data class GetPrivateAccessSuccessful(
            val type: RoomType,
            val stream: PrivateLimitBean.StreamBean
        ) : UiEvent()

        data class GiftMessage(val message: SendGiftMsg) : UiEvent()

        data class Kicked(val message: ErrorMsg) : UiEvent()

        data class NameCardEvent(val content: String?) : UiEvent()

        data class PeerageLoginEvent(val message: PeerageLoginMsg) : UiEvent()

        object PrivateUrlErrorEvent : UiEvent()

        data class RefreshPrivateUrl(val newUrl: String) : UiEvent()

        object PrivateLimitResetEvent : UiEvent()

        data class ShowFanClubSuccessDialog(val joinFanClubInfo: JoinFanClubBean) : UiEvent()

        object ShowPrivateDialog : UiEvent()

        object DismissDialogEvent : UiEvent()

        object RoomReloadEvent : UiEvent()

        object ValidationFailedEvent : UiEvent()

        data class ValidationPassed(val stream: PrivateLimitBean.StreamBean) : UiEvent()
    }

    // previewTimeLeft is in seconds and counted down by the free preview timer. spent holds the
    // price or the charged time from the socket. roomRole is pushed by the socket, and
    // accessGranted means a stream arrived or an access check succeeded.
    data class RoomPrivacyState(
        val privacyType: PrivacyType,
        val previewTimeLeft: Int,
        val spent: Int,
        val roomRole: RoomRole? = null,
        val accessGranted: Boolean = false
    )
}
