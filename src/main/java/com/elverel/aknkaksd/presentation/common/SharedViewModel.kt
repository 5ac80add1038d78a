package com.elverel.aknkaksd.presentation.common

import analytics.Analytics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.room.event.CouponReceivedEvent
import app.room.event.PopupWindowEvent
import app.room.event.RechargeSucceedEvent
import app.room.event.ToastEvent
import app.room.event.WsExitEvent
import com.elverel.aknkaksd.data.bean.coupon.CouponBean
import com.elverel.aknkaksd.data.bean.room.PrivateLimitBean
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.data.bean.websocket.message.PopupWindowMsg
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.HasActionException
import com.elverel.aknkaksd.domain.base.UiAction
import com.elverel.aknkaksd.domain.usecase.anchor.PrivateLimitUseCase
import com.elverel.aknkaksd.domain.usecase.auth.ImLoginUseCase
import com.elverel.aknkaksd.domain.usecase.coupon.ActivateCouponUseCase
import com.elverel.aknkaksd.domain.usecase.coupon.GetCouponsUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.ConnectWebSocketUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.DisconnectWebSocketUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveConnectionStateUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveRoomEventsUseCase
import com.elverel.aknkaksd.util.createEventFlow
import com.im.freechat.sdk.SDKManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

/**
 * Activity-scoped state shared by every screen of an activity: the room socket's global events
 * (popups, toasts, coupons, coins credited, the server ending the session), coupons, keyboard
 * state and opening anchor rooms.
 */
@HiltViewModel
class SharedViewModel @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory,
    private val analytics: Analytics,
    private val privateLimitUseCase: PrivateLimitUseCase,
    private val disconnectWebSocketUseCase: DisconnectWebSocketUseCase,
    private val connectWebSocketUseCase: ConnectWebSocketUseCase,
    private val observeRoomEventsUseCase: ObserveRoomEventsUseCase,
    private val imLoginUseCase: ImLoginUseCase,
    private val observeConnectionStateUseCase: ObserveConnectionStateUseCase,
    private val getCouponsUseCase: GetCouponsUseCase,
    private val activateCouponUseCase: ActivateCouponUseCase,
) : BaseViewModel<SharedViewModel.Event>(), DefaultLifecycleObserver {

    /** Open (not sealed): each screen handles only the events it cares about. */
    abstract class Event {
        class ShowPopup(val msg: PopupWindowMsg) : Event()
        object SocketAuthFailed : Event()
        class OpenAnchorRoom(val limitBean: PrivateLimitBean) : Event()
        class ShowCoins(val coins: Int) : Event()
        class Action(val action: UiAction) : Event()
        class CouponReceived(val coupon: CouponBean) : Event()
    }

    /** Extra permissions (camera, microphone) are required when video calls are on, allowed when listening for them. */
    inner class PermissionConfig {
        fun requiresExtra() = localDataManager.getConfig()?.isRtcEnabled == true
        fun allowsExtra() = localDataManager.getConfig()?.isRtcListenEnabled == true
    }

    inner class ConfigProvider {
        fun currentConfig() = localDataManager.getConfig()
    }

    private val globalEvents = createEventFlow<Event>()
    private val toasts = createEventFlow<String>()
    private val keyboardShown = MutableLiveData(false)
    private val keyboardHeight = MutableLiveData(0)
    private var observing = false

    val couponsData = MutableLiveData<List<CouponBean>>(emptyList())
    val coupons: MutableLiveData<List<CouponBean>> get() = couponsData

    /** A signed-in user's screens keep the room socket's service bound (the use case binds and starts it). */
    override fun onStart(owner: LifecycleOwner) {
        if (localDataManager.getCurrentUser() != null) launch { disconnectWebSocketUseCase(Unit) }
    }

    fun events(): SharedFlow<Event> = globalEvents
    fun toastEvents(): SharedFlow<String> = toasts
    fun keyboardShown() = keyboardShown
    fun keyboardHeight() = keyboardHeight
    fun permissionConfig() = PermissionConfig()
    fun configProvider() = ConfigProvider()
    fun currentUser(): UserBean? = localDataManager.getUser()

    /** Starts listening to the room socket's global events once, for the activity's lifetime. */
    fun bindActivity(activity: BaseMvvmActivity<*>) {
        if (observing) return
        observing = true
        launch {
            observeRoomEventsUseCase(Unit) { result ->
                result.onSuccess { event ->
                    when (event) {
                        is PopupWindowEvent -> globalEvents.emit(Event.ShowPopup(event.message))
                        is ToastEvent -> toasts.emit(event.text)
                        is CouponReceivedEvent -> refreshCoupons()
                        is RechargeSucceedEvent -> globalEvents.emit(Event.ShowCoins(event.coin))
                        // The server ended the session: the socket is let go and the screen signs out.
                        is WsExitEvent -> {
                            connectWebSocketUseCase.execute(Unit)
                            globalEvents.emit(Event.SocketAuthFailed)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /** Runs on every resume: a signed-in user's coupons and IM session are brought up to date. */
    fun refresh() {
        if (localDataManager.token().isEmpty()) return
        refreshCoupons()
        // The chat server's token: the chat module signs the user in with it and keeps its socket up.
        imLoginUseCase.execute(Unit) { imToken ->
            localDataManager.getCurrentUser()?.id?.toIntOrNull()?.let { SDKManager.login(it, imToken) }
        }
    }

    fun refreshCoupons() {
        execute(getCouponsUseCase, params = Unit) { couponsData.postValue(it) }
    }

    fun claimCoupon(coupon: CouponBean) {
        execute(activateCouponUseCase, loading, ActivateCouponUseCase.Params(coupon.id)) {
            refreshCoupons()
            sendAction(Event.CouponReceived(coupon))
        }
    }

    /** A sent gift may have used a coupon for it, so the coupons are reloaded. */
    fun onSendGift(giftId: Int) {
        if (couponsData.value.orEmpty().any { it.giftId == giftId }) refreshCoupons()
    }

    /** Checks the anchor's room limits first; an action the server asks for instead is passed on. */
    fun enterRoom(anchorId: String) {
        execute(privateLimitUseCase, loading, anchorId, onResult = { globalEvents.tryEmit(Event.OpenAnchorRoom(it)) }, onError = { error ->
            if (error is HasActionException) globalEvents.tryEmit(Event.Action(error.action))
        })
    }
}

fun SharedViewModel.showToast(message: String) = toast(message)
