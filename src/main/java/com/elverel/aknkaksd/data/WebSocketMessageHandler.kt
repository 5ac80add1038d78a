/*
 * Routes each decoded WebSocket message to one reaction, chosen by its concrete type and sometimes
 * by its type string or content. Room-scoped messages are wrapped in a handler object and handed
 * to impl.checkRoomIdMatchFor with the message's room id. Simple notices become events on
 * impl._eventFlow, and balance or fan-club changes go to impl.localDataManager. All shared state
 * lives in the WebSocketRepositoryImpl passed in. Where one message leads to several effects, the
 * order of emits below is the order collectors see them.
 */
package com.elverel.aknkaksd.data

import app.room.event.AdminEvent
import app.room.event.CouponReceivedEvent
import app.room.event.PopupWindowEvent
import app.room.event.PrivateDataSyncEvent
import app.room.event.RechargeSucceedEvent
import app.room.event.RoomAdEvent
import app.room.event.RoomBadChatContentEvent
import app.room.event.RoomChatEvent
import app.room.event.RoomDanmuEvent
import app.room.event.RoomKickEvent
import app.room.event.RoomPeerageLoginEvent
import app.room.event.RoomPolicy
import app.room.event.RoomPrivacyChangeEvent
import app.room.event.RoomTimeChargedEvent
import app.room.event.RoomToyEvent
import app.room.event.RtcAgreeEvent
import app.room.event.RtcCloseEvent
import app.room.event.RtcCreateEvent
import app.room.event.RtcRoomParamsEvent
import app.room.event.ToastEvent
import app.room.event.WsExitEvent
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.data.bean.websocket.message.AddAdminMsg
import com.elverel.aknkaksd.data.bean.websocket.message.AnchorBalanceMsg
import com.elverel.aknkaksd.data.bean.websocket.message.BlockMsg
import com.elverel.aknkaksd.data.bean.websocket.message.ChargeTimeRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.ContentMsg
import com.elverel.aknkaksd.data.bean.websocket.message.CouponReceivedMsg
import com.elverel.aknkaksd.data.bean.websocket.message.DeleteTimeRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.ErrorMsg
import com.elverel.aknkaksd.data.bean.websocket.message.FanInfoUpdateMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LiveAudienceListMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LoginRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LogoutRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.NameCardMsg
import com.elverel.aknkaksd.data.bean.websocket.message.NameCardNewsMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PaymentSuccessMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PeerageLoginMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PopupWindowMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PrivateRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PrivateTiMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RechargeSucceedMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RemoveAdminMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RollAdMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcAnchorAgreeCostMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcAnchorAgreeRoomParamsMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcContentMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcUserCreateMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SendGiftMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SystemWelcomeMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UnknownMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UpdateRoleMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UserPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsBleDeviceMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsExitMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage
import com.elverel.aknkaksd.data.bean.websocket.message.WsNotifyMsg
import com.elverel.aknkaksd.presentation.ui.notification.Notifiable
import com.elverel.aknkaksd.util.applyFanInfoUpdate
import timber.log.Timber

/**
 * Keeps no state of its own; every read and write goes through impl, so it acts on whatever room
 * and local data impl holds when a message arrives.
 */
internal class WebSocketMessageHandler(private val impl:WebSocketRepositoryImpl){

    /**
     * Suspends while each emit, update or handler call finishes, so a caller that awaits it
     * handles messages one at a time, in arrival order.
     */
    suspend operator fun invoke(message: WsMessage){
        when (message) {
            is LoginRoomMsg -> {
                // The room id, the isWatcher flag and a handler built from this message are passed
                // together; the handler holds both the message and impl.
                impl.checkRoomIdMatchFor(
                    targetRoomId = message.roomId,
                    isWatcher = true,
                    LoginRoomHandler(message, impl)
                )

            }
            is LogoutRoomMsg -> {
                // Reacts only when the user who logged out is the anchor of the current room; if
                // there is no current room, the right side is null.
                if (message.userId == impl.currentRoom?.readAnchorId()){
                    impl.logoutRoom()
                    // After logging out of the room, PrivateDataSyncEvent is emitted with true;
                    // the data-sync alert in the PrivateTiMsg branch emits the same event with
                    // false.
                    impl._eventFlow.emit(PrivateDataSyncEvent(true))
                }
            }
            is LiveAudienceListMsg -> {
                impl.checkRoomIdMatchFor(
                    targetRoomId = message.roomId,
                    isWatcher = true,
                    LiveAudienceListHandler(impl, message)
                )

            }
            is NameCardMsg -> {
                impl.checkRoomIdMatchFor(
                    targetRoomId = message.roomId,
                    isWatcher = true,
                    NameCardHandler(impl, message)
                )
            }

            is SendGiftMsg -> {
                // SendGiftMsg and UserPublicMsg carry a room id that is not a String, so it is
                // turned into one with toString() before the check.
                impl.checkRoomIdMatchFor(
                    targetRoomId = message.roomId.toString(),
                    isWatcher = false,
                    SendGiftHandler(impl, message)
                )
            }
            is PeerageLoginMsg -> {
                impl._eventFlow.emit(RoomPeerageLoginEvent(message))
            }
            is BlockMsg -> {
                // No isWatcher argument is given here, so the default of checkRoomIdMatchFor
                // applies.
                impl.checkRoomIdMatchFor(
                    targetRoomId = message.roomId,
                    block = BlockHandler(impl, message)
                )
            }
            is WsBleDeviceMsg -> {
                impl._eventFlow.emit(RoomToyEvent(message))
            }
            is ContentMsg -> {
                impl._eventFlow.emit(ToastEvent(message.content))
            }
            is WsExitMsg -> {
                // The exit event goes out before the optional toast, so collectors see the exit
                // first; a null message emits only the exit event.
                impl._eventFlow.emit(WsExitEvent)
                message.message?.let {
                    impl._eventFlow.emit(ToastEvent(it))
                }
            }
            is RechargeSucceedMsg -> {
                val agent = message.agent
                val mlocalAgent =  impl.localDataManager.getRechargeAgent()
                // A null agent never matches. Only a match clears the saved agent to (0, 0) and
                // logs the analytics event; the RechargeSucceedEvent below is emitted in every
                // case.
                if (agent != null && agent == mlocalAgent) {
                    impl.localDataManager.saveRechargeAgent(0, 0)
                    impl.analytics.logEvent(
                        EventSignature.APP_RECHARGE_DIALOG_SUCCESS,
                        message.toString()
                    )
                }

                impl._eventFlow.emit(RechargeSucceedEvent(message.coin))
            }
            is PopupWindowMsg -> {
                impl._eventFlow.emit(PopupWindowEvent(message))
            }
            is ErrorMsg -> {
                // An error type not listed below falls through to the empty else branch and is
                // dropped.
                when (message.type) {
                    "error.kicked", "error.noPoint" -> {
                        impl._eventFlow.emit(RoomKickEvent(message))
                        message.content?.let {
                            impl._eventFlow.emit(ToastEvent(it))
                        }
                    }
                    "error.token" -> {
                        impl._eventFlow.emit(WsExitEvent)
                        message.content?.let {
                            impl._eventFlow.emit(ToastEvent(it))
                        }
                    }
                    "error" -> {
                        // When the content contains this fixed phrase, the socket is closed and
                        // then loginRoom is called to log in again; for this case no toast is
                        // shown.
                        if (message.content?.contains("你已经掉线，请重新登录") == true) {
                            impl.closeSocket()
                            impl.loginRoom()
                        }
                        else {
                            // Null or empty content is replaced by a fixed fallback text. The
                            // content is non-empty in the else branch, so the non-null assertion
                            // holds there.
                            val errorMsg = if (message.content.isNullOrEmpty()) {
                                "插座:未知错误，请稍后重试"
                            } else message.content!!
                            impl._eventFlow.emit(ToastEvent(errorMsg, error = true))
                        }
                    }

                    "error.content" ->{
                        impl._eventFlow.emit(RoomBadChatContentEvent(message))
                    }
                    else -> {
                        // do nothing!
                    }
                }
            }

            is DeleteTimeRoomMsg -> when (message.type) {
                "moneyDeduct" -> impl.localDataManager.deductMoney(message.content)
                "pointDeduct" -> impl.localDataManager.deductPoints(message.content)
                "charge" -> impl.localDataManager.updateBalance(message.content)
                else -> {
                    // do nothing
                }
            }
            is PaymentSuccessMsg -> {
                // The balance, the amount left until the next level and the level are all taken
                // from the same message.
                impl.localDataManager.updateBalance(message.coinBalance, message.remainForNextLevel,
                        level = message.level)
            }
            is ChargeTimeRoomMsg -> {
                // beanOriginal is converted with toInt() before being passed to
                // emitFreePreviewReduce.
                impl.emitFreePreviewReduce(message.beanOriginal.toInt())
            }
            is AnchorBalanceMsg -> {
                impl.checkRoomIdMatchFor(
                    targetRoomId = message.roomId,
                    isWatcher = impl.currentRoom?.readWatcher() ?: false,
                    AnchorBalanceHandler(impl, message)
                )
            }
            is PrivateRoomMsg -> {
                // Point charges are divided by 60 with integer division: point 120 gives 2, point
                // 90 gives 1, and a null point gives 0. Money is passed as is, with null becoming
                // 0.
                when (message.type) {
                    "chargeRoomPoint" -> impl._eventFlow.emit(
                        RoomTimeChargedEvent(
                            (message.data.point
                                ?: 0) / 60
                        )
                    )

                    "chargeRoomMoney" -> impl._eventFlow.emit(
                        RoomTimeChargedEvent(
                            message.data.money
                                ?: 0
                        )
                    )

                    else -> {
                        // do nothing!
                    }
                }
            }

            is RollAdMsg -> {
                impl._eventFlow.emit(RoomAdEvent(message.roomAd, message.rollmsgContent))
            }
            is PrivateTiMsg -> {
                // The toast is emitted for every PrivateTiMsg before any type check.
                impl._eventFlow.emit(ToastEvent(message.content))
                if (message.type == "sysmsg.alert") {
                    // Only an alert with this exact content logs out of the room and emits
                    // PrivateDataSyncEvent(false).
                    if (message.content == "数据同步异常") {
                        impl.logoutRoom()
                        impl._eventFlow.emit(PrivateDataSyncEvent(false))
                    }
                }
                // fromMessage returning null means no privacy change, and then no event is
                // emitted.
                val types = RoomPolicy.fromMessage(message)
                if (types != null) {
                    impl._eventFlow.emit(RoomPrivacyChangeEvent(types))
                }
            }
            is UserPublicMsg -> {
                impl.checkRoomIdMatchFor(
                    targetRoomId = message.roomId.toString(),
                    isWatcher = true,
                    PublicMsgHandler(message, impl)
                )
            }
            is NameCardNewsMsg -> {
                impl.checkRoomIdMatchFor(
                    targetRoomId = message.roomId,
                    isWatcher = true,
                    PublicMsgEmitCoroutine(impl, message)
                )
            }
            is SystemWelcomeMsg -> {
                // The welcome message is emitted twice, first as a danmu event and then as a chat
                // event.
                impl._eventFlow.emit(RoomDanmuEvent(message))
                impl._eventFlow.emit(RoomChatEvent(message))
            }
            is UpdateRoleMsg -> {
                impl.checkRoomIdMatchFor(
                    targetRoomId = message.roomId,
                    isWatcher = true,
                    RoleUpdateCoroutine(impl, message)
                )
            }

            is RoomPublicMsg -> {
                impl._eventFlow.emit(RoomChatEvent(message))
            }

            is FanInfoUpdateMsg -> {
                val currentFanClubInfo = impl.localDataManager.fanClubInfo.value
                // Nothing changes when no fan-club info is stored yet or when applyFanInfoUpdate
                // returns null.
                if (currentFanClubInfo != null) {
                    val updatedInfo = currentFanClubInfo.applyFanInfoUpdate(message)
                    if (updatedInfo != null) {
                        impl.localDataManager.updateFanClubInfo(updatedInfo)
                    }
                }
            }

            is RemoveAdminMsg -> {
                // The second argument of AdminEvent is true for removal and false for addition.
                impl._eventFlow.emit(AdminEvent(message.userId, true))
            }

            is AddAdminMsg -> {
                impl._eventFlow.emit(AdminEvent(message.userId, false))
            }

            is CouponReceivedMsg -> {
                // 获得优惠券成功
                impl._eventFlow.emit(CouponReceivedEvent(message.coupon))
            }

            is RtcUserCreateMsg -> {
                impl._eventFlow.emit(RtcCreateEvent(message))
            }

            is RtcAnchorAgreeCostMsg -> {
                impl._eventFlow.emit(RtcAgreeEvent(message))
            }

            is RtcAnchorAgreeRoomParamsMsg -> {
                impl._eventFlow.emit(RtcRoomParamsEvent(message))
            }

            is RtcContentMsg -> {
                // Only rtc.close, rtc.fail and sysmsg.alert.rtc produce a toast; other types add
                // nothing before the close event.
                when (message.type) {
                    "rtc.close", "rtc.fail" -> {
                        impl._eventFlow.emit(ToastEvent(message.content, long = true))
                    }

                    "sysmsg.alert.rtc" ->{
                        Timber.d("---- RTC Alert ${message.content}")
                        // Both listed contents have empty branches, so every sysmsg.alert.rtc
                        // content gets the same toast below.
                        when(message.content) {
                          "操作失败,主播不在线" -> {
                              // do nothing!
                          }
                          "主播正在连麦中,请稍后再试" -> {
                              // do nothing!
                          }

                        }
                        // The two positional true arguments set the later ToastEvent parameters;
                        // the branch above sets long by name only.
                        impl._eventFlow.emit(ToastEvent(message.content, true, true))
                    }

                    else -> {
                        //do nothing!
                    }

                }
                // RtcCloseEvent is emitted after every RtcContentMsg, whatever its type or
                // content.
                impl._eventFlow.emit(RtcCloseEvent)

            }


            //  dispatch notifications
            is WsNotifyMsg -> {
                // Notification messages skip the event flow and go straight to the notifications
                // manager, tagged as WsNotify.
                impl.notificationsManager.notify2(
                    message,
                    Notifiable.NotifiableType.WsNotify
                )
            }
            is UnknownMsg -> {
                // Unrecognised messages are only logged at debug level; no event or state change
                // follows.
                Timber.d("Unknown message: $message")
            }
        }
    }
}
