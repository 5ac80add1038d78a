/*
 * Drives a real-time call screen from a websocket. Socket events and connection changes arrive
 * through two listeners started in init, and handleEvent turns them into RtcCallState values
 * posted to callStateLive. The UI moves the same state from its side through connectToAnchor,
 * respondToCall and hangUp. Cost figures from agree events feed updatePriceText, which writes
 * priceTextLive. Two java.util.Timer objects run beside the coroutines: one drops the call after a
 * long disconnect, and the other sends a heartbeat every three seconds between startHeartbeat and
 * stopHeartbeat.
 */
package com.elverel.aknkaksd.presentation.ui.rtc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.room.event.RtcAgreeEvent
import app.room.event.RtcCloseEvent
import app.room.event.RtcCreateEvent
import app.room.event.RtcEvent
import app.room.event.RtcRoomParamsEvent
import errors.messageOf
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.rtc.RtcAnchorSummary
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.data.bean.websocket.message.RtcAnchorAgreeRoomParamsMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcUserCreateMsg
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.AnchorOnlineStatusUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.GetRtcAnchorSummaryUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.ObserveWebSocketUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.SendToUserUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.SendWebSocketMessageUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.SetWebSocketFlagUseCase
import com.elverel.aknkaksd.domain.usecase.rtc.UpdateWebSocketConnectionUseCase
import com.elverel.aknkaksd.domain.usecase.user.UserMoneyUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveConnectionStateUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.presentation.ui.rtc.sfx.RtcSfxTypes
import com.elverel.aknkaksd.presentation.ui.rtc.sfx.SfxOption
import com.elverel.aknkaksd.util.asLiveDataFlow
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import livedata.combine
import livedata.combine3
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

@HiltViewModel
class RtcWsViewModel @Inject constructor(
    val localDataManager: LocalDataManager,
    private val listenRtcSocketEventsUseCase: ObserveWebSocketUseCase,
    private val syncUserMoneyUseCase: UserMoneyUseCase,
    private val getUserInfoUseCase: UserInfoUseCase,
    private val followUserUseCase: FollowUserUseCase,
    private val getRtcDetailUseCase: GetRtcAnchorSummaryUseCase,
    private val rtcUserOnlineStatusUseCase: AnchorOnlineStatusUseCase,
    private val listenSocketConnectionStateUseCase: ObserveConnectionStateUseCase,
    private val sendUserCreateRtcUseCase: SendWebSocketMessageUseCase,
    private val sendRtcLiveUseCase: SendToUserUseCase,
    private val sendRtcCloseUseCase: UpdateWebSocketConnectionUseCase,
    private val sendAnchorCallResponseUseCase: SetWebSocketFlagUseCase,
) : BaseViewModel<RtcWsViewModel.UiState>() {

    sealed class UiState

    // RTC call-flow state
    sealed class RtcCallState {
        /**
         * Initial value of callStateLive, and the state that hang-up, reject, close events and the
         * disconnect timeout all return to.
         */
        object Idle : RtcCallState()
        object Connecting : RtcCallState()
        /**
         * Posted when a create event arrives, and carries the caller's message for the
         * incoming-call UI.
         */
        data class IncomingRtcCall(val rtcUserCreateMsg: RtcUserCreateMsg) : RtcCallState()
        /**
         * Posted when room parameters arrive, which is the point where the call counts as in a
         * room.
         */
        data class OngoingRoom(val params: RtcAnchorAgreeRoomParamsMsg) : RtcCallState()
    }

    // ---------- LiveData ----------
    val userInfoLive = MutableLiveData<UserInfo?>()
    val anchorSummaryLive = MutableLiveData<RtcAnchorSummary?>()
    val callStateLive = MutableLiveData<RtcCallState>(RtcCallState.Idle)
    val notBillingLive = MutableLiveData(false)
    val billingLive = MutableLiveData(false)
    val callingLive = MutableLiveData(true)
    val inRoomLive = MutableLiveData(true)
    val anchorCallLive = MutableLiveData(false)
    val priceTextLive = MutableLiveData("")
    /**
     * Resolved on first access to currentUser and cached afterwards. If no user is stored at that
     * moment, it throws IllegalStateException, and a later login does not change the cached value.
     */
    private val currentUserLazy: Lazy<UserBean> = lazy {
        localDataManager.userBean()
            ?: error("User is not logged in!")
    }
    val selectedSfxLive = MutableLiveData<SfxOption>()
    /**
     * Despite its name, this yields true only when the loaded user's id appears in the current
     * user's follow_users list. A null user list counts as empty, and a null userInfo or id gives
     * false.
     */
    val onlineStatusLive: LiveData<Boolean> = combine(asLiveDataFlow(localDataManager.userLive), userInfoLive) { user, userInfo ->
        val followIds = user?.follow_users ?: emptyList()
        userInfo?.id?.let { followIds.contains(it) } ?: false
    }
    /**
     * Besides returning a value, this writes callingLive and inRoomLive each time any of the three
     * sources changes. The result is true when both billing flags are false, or whenever the state
     * is anything other than OngoingRoom.
     */
    val callReadyLive: LiveData<Boolean> = combine3(notBillingLive, billingLive, callStateLive) { notBilling, billing, state ->
        callingLive.value = notBilling == true && billing == false
        inRoomLive.value = notBilling == true && billing == true
        notBilling == false && billing == false || state !is RtcCallState.OngoingRoom
    }
    /**
     * Must be set through setSfxList or initSfxList before getSfxList is called. Otherwise
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var sfxData: List<SfxOption>
    fun getSfxList() = sfxData
    fun setSfxList(list: List<SfxOption>) { sfxData = list }
    var anchorId: String? = null

    val currentUser: UserBean
        get() = currentUserLazy.value

    /**
     * Mirrors the last value given to setBilling. It selects the price-text branch and is sent
     * along with the close message in hangUp.
     */
    private var billing = false
    var isHandsFree = false
    /**
     * Holds the cost from the first agree event of a call and is kept until resetState clears it.
     * It sets the per-minute divisor in updatePriceText.
     */
    private var baseCost: Int? = null
    private var remainingBalance: Int = 0
    var cost: Int = 0
    var discountPercent: Int = 0
    private var callIndex: Int = -1
    /**
     * Non-null only while a disconnect timeout is pending. handleSocketConnection uses this to
     * avoid scheduling a second timeout.
     */
    private var onlineTimeoutTimer: Timer? = null
    private var heartbeatTimer: Timer? = null

    init {
        // isRtcEnabled may return null, so it is compared with true. The listeners start when
        // either flag allows it.
        if (true == localDataManager.isRtcEnabled() || localDataManager.isRtcListenEnabled()) {
            launch {
                listenRtcSocketEventsUseCase.invoke(Unit) { event ->
                    event.getOrNull()?.let { handleEvent(it) }
                }
            }
            launch {
                listenSocketConnectionStateUseCase.invoke(Unit) { connected ->
                    connected.getOrNull()?.let { handleSocketConnection(it) }
                }
            }
        } else {
            Timber.Forest.d("RTC disabled, socket listening not needed")
        }
    }

    private fun resetState() {
        callIndex = -1
        anchorCallLive.value = false
        priceTextLive.value = ""
        baseCost = null
    }

    /**
     * Runs for each event the socket listener delivers successfully. Failed results are dropped
     * before they reach this method.
     */
    private fun handleEvent(event: RtcEvent) {
        when (event) {
            is RtcCreateEvent -> {
                Timber.Forest.d("---- RTC UserCreate from ${event.readUserCreateMsg().nickname}")
                callStateLive.postValue(RtcCallState.IncomingRtcCall(event.readUserCreateMsg()))
            }

            is RtcAgreeEvent -> {
                Timber.Forest.d("---- RTC AnchorAgree. Cost: ${event.costMsg.cost}")
                // Only the first agree event of a call sets baseCost. Later events update cost but
                // keep the original rate.
                if (baseCost == null) baseCost = event.costMsg.cost
                cost = event.costMsg.cost
                // For example, a balance of 500 coins with cost 30 gives 470. When no money record
                // is stored the result is 0, and updatePriceText then returns without writing any
                // text.
                remainingBalance = localDataManager.userMoney()?.let { it.coinbalance - cost } ?: 0
                updatePriceText()
            }

            is RtcRoomParamsEvent -> {
                Timber.Forest.d("---- RTC AnchorAgree. Params: ${event.readRoomParams()}")
                callStateLive.postValue(RtcCallState.OngoingRoom(event.readRoomParams()))
            }

            // Matched by equality rather than a type check, so RtcCloseEvent is a single object.
            RtcCloseEvent -> {
                Timber.Forest.d("---- RTC Close")
                stopHeartbeat()
                callStateLive.postValue(RtcCallState.Idle)
            }

            else -> {}
        }
    }

    private fun handleSocketConnection(connected: Boolean) {
        Timber.Forest.d("Socket ${if (connected) "connected" else "disconnected"}")
        // A disconnect shows a message and starts a 15-second timer. The else branch runs on
        // connect, and also for a disconnect that arrives while a timeout is already pending.
        if (!connected && onlineTimeoutTimer == null) {
            showRes(R.string.socket_disconnected)
            onlineTimeoutTimer = Timer().apply {
                schedule(object : TimerTask() {
                    // Runs on the Timer's own thread, so the state is changed with postValue
                    // instead of a direct set.
                    override fun run() {
                        // Still disconnected after the timeout: drop any call in progress
                        if (callStateLive.value != RtcCallState.Idle) {
                            showRes(R.string.socket_disconnected)
                            callStateLive.postValue(RtcCallState.Idle)
                        }
                        onlineTimeoutTimer?.cancel()
                        onlineTimeoutTimer = null
                    }
                }, TimeUnit.SECONDS.toMillis(15))
            }
        } else {
            Timber.Forest.d("Resetting RTC online status...")
            // A reconnect re-announces online status and cancels any pending timeout, so a short
            // drop does not end the call.
            refreshOnlineStatus()
            showClassicRes(R.string.socket_connected)
            onlineTimeoutTimer?.cancel()
            onlineTimeoutTimer = null
        }
    }

    fun setBilling(value: Boolean) {
        billing = value
        // The two LiveData flags are always opposite here, and both feed callReadyLive.
        notBillingLive.value = !value
        billingLive.value = billing
    }

    fun startHeartbeat(isCaller: Boolean) {
        Timber.Forest.d("Start Heartbeat. Timer: $heartbeatTimer")
        // Calling this again while a timer exists has no effect, so the isCaller flag of the first
        // call stays in use.
        if (heartbeatTimer == null) {
            val period = TimeUnit.SECONDS.toMillis(3)
            heartbeatTimer = Timer().apply {
                // With a delay of 0 the first tick fires at once, then every 3000 ms. A tick sends
                // nothing while anchorId is null.
                scheduleAtFixedRate(
                    object : TimerTask() {
                        override fun run() {
                            anchorId?.let { anchor ->
                                launch {
                                    sendRtcLiveUseCase.send(SendToUserUseCase.Params(isCaller, anchor))
                                }
                            }
                        }
                    }, 0, period
                )
            }
        }
    }

    fun stopHeartbeat() {
        Timber.Forest.d("Stop Heartbeat")
        heartbeatTimer?.let {
            it.cancel()
            it.purge()
        } // Terminate the timer thread
        // Set to null because a cancelled java.util.Timer cannot be scheduled again. The next
        // startHeartbeat then builds a new one.
        heartbeatTimer = null
    }

    fun updatePriceText() {
        // Text is written only while billing and while the remaining balance is nonzero.
        if (!billing || (billing && remainingBalance == 0)) return
        val prefix = if (billing) "已消耗：" else "收益："
        val text = StringBuilder("$prefix${cost}金币")
        if (billing) {
            // This is a tenth of the first agreed cost, or 1 when no cost is known. For example,
            // baseCost 50 gives 5, and a remaining balance of 200 then shows 40 minutes.
            val unitPrice = (baseCost?.div(10) ?: 1)
            val restText = "还能消费${remainingBalance}金币 / ${remainingBalance / unitPrice}分钟"
            text.append("\n").append(restText)
        }
        // The discount line is added only for a positive percentage.
        if (discountPercent > 0) text.append("\n大哥优惠：$discountPercent%")
        priceTextLive.value = text.toString()
    }

    fun hangUp() {
        // Billing fields are cleared even when no call is active. The close message goes out only
        // if the state is not already Idle, and it carries the current billing flag.
        resetState()
        if (callStateLive.value != RtcCallState.Idle) {
            launch { sendRtcCloseUseCase.send(billing) }
            callStateLive.postValue(RtcCallState.Idle)
        }
    }

    fun initSfxList(sfxNames: () -> Array<out String>) {
        val sfxList =
            sfxNames().mapIndexed { index, name ->
                val voiceType = RtcSfxTypes.types()[index]
                // Each name is paired by position with RtcSfxTypes.types(), so that list needs at
                // least as many entries as the names. The previous selection is kept by voiceType;
                // with none, index 8 is the default.
                SfxOption(name, voiceType,
                    selected = if (selectedSfxLive.value?.voiceType != null)
                        selectedSfxLive.value?.voiceType == RtcSfxTypes.types()[index]
                    else
                        index == 8
                )
            }.toMutableList()
        val data = selectedSfxLive
        // Takes the first option whose isChecked is true and makes it the selection. If no option
        // is checked, first throws.
        sfxList.first { it.isChecked }.let(data::setValue)
        this.sfxData = sfxList
    }

    /**
     * Both timers own their own threads, so they are stopped here when the ViewModel is cleared.
     */
    override fun onCleared() {
        onlineTimeoutTimer?.cancel()
        onlineTimeoutTimer = null
        stopHeartbeat()
    }

    fun connectToAnchor(anchorId: String) {
        callStateLive.postValue(RtcCallState.Connecting)
        // anchorId is assigned before the heartbeat starts, so the heartbeat's immediate first
        // tick already has a target.
        this.anchorId = anchorId
        startHeartbeat(true)
        launch { syncUserMoneyUseCase.execute(Unit) }
        launch { sendUserCreateRtcUseCase.send(anchorId) }
    }

    // Goes offline first, then online again
    private fun refreshOnlineStatus() = launch {
        val resetResult = rtcUserOnlineStatusUseCase.execute(AnchorOnlineStatusUseCase.Params(false, null))
        if (resetResult.isFailure) return@launch
        rtcUserOnlineStatusUseCase.execute(AnchorOnlineStatusUseCase.Params(true, null)).also { result ->
            if (result.isSuccess && anchorSummaryLive.value == null) checkIsRtcOnline()
        }
    }

    fun changeRtcOnlineStatus(isOnline: Boolean, price: Int? = null) {
        launch {
            rtcUserOnlineStatusUseCase.execute(AnchorOnlineStatusUseCase.Params(isOnline, price)).also { result ->
                if (result.isSuccess) {
                    checkIsRtcOnline()
                    if (isOnline) showClassicRes(R.string.rtc_online)
                }
                // Errors are shown to the user only when going online; a failed offline request
                // stays silent.
                result.exceptionOrNull()?.takeIf { isOnline }?.let { showErrorText(it.message) }
            }
        }
    }

    fun followAnchor() = launch {
        // Does nothing until connectToAnchor or a caller has set anchorId.
        val anchorId = anchorId ?: return@launch
        followUserUseCase.execute(FollowUserUseCase.FollowUserParams(anchorId, "")).also { result ->
            result.onSuccess {
                ToastUtils.show(R.string.follow_success)
            }
            result.onFailure {
                ToastUtils.show(R.string.follow_failed)
            }
        }
    }

    fun checkIsRtcOnline() = launch {
        // A null result from isRtcEnabled counts as disabled, which clears the summary.
        if (localDataManager.isRtcEnabled() != true) {
            Timber.Forest.d("RTC disabled, the anchor is considered as offline")
            anchorSummaryLive.value = null
            return@launch
        }
        getRtcDetailUseCase.execute(
            GetRtcAnchorSummaryUseCase.Params(localDataManager.userLive.value?.id!!)
        ).also { result ->
            result.onSuccess {
                anchorSummaryLive.value = it
            }
            // Any failure clears the summary, so observers treat the anchor as offline.
            result.exceptionOrNull()?.also { exception ->
                Timber.Forest.d("qqq checkIsRtcOnline ERROR: ${exception.messageOf()}")
                anchorSummaryLive.value = null
            }
        }
    }

    fun isCallReady(): Boolean {
        // Reads the two flags directly. It does not use callReadyLive's combined result.
        return notBillingLive.value == true && billingLive.value == true
    }

    fun isBilling(): Boolean {
        return billing
    }

    fun setAnchorCallVisible() {
        anchorCallLive.postValue(true)
    }

    fun loadUserInfo() = launch {
        val user = anchorId ?: return@launch
        getUserInfoUseCase.execute(user).onSuccess {
            userInfoLive.value = it
        }
    }

    fun respondToCall(accepted: Boolean) = launch {
        // A rejection resets the state here before the reply is sent. An acceptance leaves the
        // state alone, and the room-params event moves it on.
        if (!accepted) callStateLive.postValue(RtcCallState.Idle)
        sendAnchorCallResponseUseCase.send(accepted)
    }
}
