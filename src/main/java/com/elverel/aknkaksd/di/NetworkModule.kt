/*
 * Builds WebSocket networking objects for a Hilt service component. An OkHttp client stamps fixed
 * headers and Brotli handling onto every request, and a Moshi instance turns each incoming frame
 * into a WsMessage subtype chosen by its "type" field. Both are name-qualified, so injection sites
 * must ask for "wsClient" or "wsMoshi", and each is created once per service instance. The three
 * extension functions at the bottom chain subtype registrations onto one adapter factory, so their
 * labels accumulate and must stay unique across all three.
 */
package com.elverel.aknkaksd.di

import com.elverel.aknkaksd.data.bean.websocket.message.AddAdminMsg
import com.elverel.aknkaksd.data.bean.websocket.message.AnchorBalanceMsg
import com.elverel.aknkaksd.data.bean.websocket.message.BlockMsg
import com.elverel.aknkaksd.data.bean.websocket.message.ChargeTimeRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.ChatNotification
import com.elverel.aknkaksd.data.bean.websocket.message.ContentMsg
import com.elverel.aknkaksd.data.bean.websocket.message.CouponReceivedMsg
import com.elverel.aknkaksd.data.bean.websocket.message.DeleteTimeRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.ErrorMsg
import com.elverel.aknkaksd.data.bean.websocket.message.FanInfoUpdateMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LegendHallWinMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LegendProfitMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LegendWinMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LiveAudienceListMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LoginRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.LogoutRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.NameCardMsg
import com.elverel.aknkaksd.data.bean.websocket.message.NameCardNewsMsg
import com.elverel.aknkaksd.data.bean.websocket.message.NewFanEvent
import com.elverel.aknkaksd.data.bean.websocket.message.PaymentSuccessMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PeerageJoinMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PeerageLoginMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PeerageProfitMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PingMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PopupWindowMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PrivateRoomMsg
import com.elverel.aknkaksd.data.bean.websocket.message.PrivateTiMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RechargeSucceedMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RemoveAdminMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RollAdMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcAnchorAgreeCostMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcAnchorAgreeRoomParamsMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcContentMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcUserCreateMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SendGiftMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SendGiftNewsMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SystemMsg
import com.elverel.aknkaksd.data.bean.websocket.message.SystemWelcomeMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UnknownMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UpdateRoleMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UserPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsBleDeviceMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsExitMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage
import com.elverel.aknkaksd.data.bean.websocket.message.WsNotifyMsg
import com.elverel.aknkaksd.data.bean.websocket.privilege.PrivilegeInviteMsg
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.hilt.InstallIn
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.brotli.BrotliInterceptor
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

@dagger.Module
@InstallIn(dagger.hilt.android.components.ServiceComponent::class)
object NetworkModule {

    @javax.inject.Named("wsClient")
    @dagger.hilt.android.scopes.ServiceScoped
    @dagger.Provides
    fun provideWsClient(): OkHttpClient {

        return OkHttpClient.Builder().apply {

            // OkHttp sends a WebSocket ping every 25 seconds and fails the socket if the previous
            // pong has not arrived by the next ping, which keeps idle connections alive and
            // detects dead ones.
            pingInterval(25, TimeUnit.SECONDS)
            // This lets OkHttp silently retry a failed route or stale pooled connection before
            // surfacing an IOException.
            retryOnConnectionFailure(true)
            // Each limit covers a single connect, write or read step rather than the whole
            // exchange.
            connectTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added, so BrotliInterceptor sees
            // the request with HeaderInterceptor's headers already on it.
            addInterceptor(HeaderInterceptor())
            // The provider runs once per service scope, so this line is logged once per service
            // instance, not once per connection.
            Timber.Forest.i("Brotli WSS ENABLED")
            // BrotliInterceptor adds Accept-Encoding "br,gzip" only when the request has none,
            // then decompresses matching response bodies.
            addInterceptor(BrotliInterceptor)
        }.build()
    }

    /**
     * Decoding reads the frame's "type" string and matches it exactly against the registered
     * labels, so "error", "error.token" and "error.content" are separate keys even though all map
     * to ErrorMsg.
     */
    @javax.inject.Named("wsMoshi")
    @dagger.hilt.android.scopes.ServiceScoped
    @dagger.Provides
    fun provideWsMoshi(): Moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory
                .of(WsMessage::class.java, "type")
                .registerCoreSubtypes()
                .registerRoomSubtypes()
                .registerRtcSubtypes()
                .withDefaultValue(UnknownMsg())
        )
        .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory())
        .build()

    /**
     * Adds two constant headers to every request made through wsClient, including the WebSocket
     * upgrade request.
     */
    class HeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder().apply {
                // addHeader appends rather than replaces, so a request already carrying either
                // name ends up with two values for it.
                addHeader("knockknock", "synergy")
                addHeader("Sec-WebSocket-Accept-Encoding", "brotli")
            }.build()
            return chain.proceed(request)
        }
    }

    /**
     * A null host returns false without consulting the verifier. Otherwise the platform's default
     * hostname verifier decides whether the certificate in session matches host.
     */
    private fun verifyHost(host: String?, session: SSLSession): Boolean {
        return host != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session)
    }
}

/**
 * Account-level labels. Several labels may share one class, as ErrorMsg does, but a label repeated
 * anywhere in the chain makes withSubtype throw IllegalArgumentException.
 */
private fun PolymorphicJsonAdapterFactory<WsMessage>.registerCoreSubtypes() = this
    .withSubtype(PingMsg::class.java, "ping")
    .withSubtype(ErrorMsg::class.java, "error.noPoint")
    .withSubtype(ErrorMsg::class.java, "error.token")
    .withSubtype(PopupWindowMsg::class.java, "popup")
    .withSubtype(PaymentSuccessMsg::class.java, "PaymentSuccessful")
    .withSubtype(WsExitMsg::class.java, "exit")
    .withSubtype(RechargeSucceedMsg::class.java, "RechargeSucceed")
    .withSubtype(CouponReceivedMsg::class.java, "CouponReceived") // 接收到优惠券
    .withSubtype(ErrorMsg::class.java, "error")
    .withSubtype(WsNotifyMsg::class.java, "notify")
    .withSubtype(RemoveAdminMsg::class.java, "right.removeAdminer")
    .withSubtype(AddAdminMsg::class.java, "right.adminer")

/**
 * Room-level labels. For example, "moneyDeduct", "pointDeduct" and "charge" all decode to
 * DeleteTimeRoomMsg, so the resulting subtype alone does not tell them apart.
 */
private fun PolymorphicJsonAdapterFactory<WsMessage>.registerRoomSubtypes() =
    this.withSubtype(AnchorBalanceMsg::class.java, "update_bean")
        .withSubtype(BlockMsg::class.java, "block_live")
        .withSubtype(BlockMsg::class.java, "block_stream")
        .withSubtype(ChargeTimeRoomMsg::class.java, "chargeTimeRoom")
        .withSubtype(ChatNotification::class.java, "ChatNotification") // 聊天通知
        .withSubtype(DeleteTimeRoomMsg::class.java, "moneyDeduct")
        .withSubtype(DeleteTimeRoomMsg::class.java, "pointDeduct")
        .withSubtype(DeleteTimeRoomMsg::class.java, "charge")
        .withSubtype(ErrorMsg::class.java, "error.content")
        .withSubtype(ErrorMsg::class.java, "error.kicked")
        .withSubtype(FanInfoUpdateMsg::class.java, "updateFanInfo") // 用户粉丝信息变更通知
        .withSubtype(LegendHallWinMsg::class.java, "legend_hall_win")
        .withSubtype(LegendProfitMsg::class.java, "legend_profit")
        .withSubtype(LegendWinMsg::class.java, "legend_win")
        .withSubtype(LiveAudienceListMsg::class.java, "onLineClient")
        .withSubtype(LoginRoomMsg::class.java, "login_ok") // 成功登入撩聊室
        .withSubtype(LogoutRoomMsg::class.java, "logout")
        .withSubtype(NameCardMsg::class.java, "nameCard")
        .withSubtype(NameCardNewsMsg::class.java, "nameCardNews")
        .withSubtype(NewFanEvent::class.java, "newFan")
        .withSubtype(PeerageJoinMsg::class.java, "peerage_join") // 用户爵位变动通知
        .withSubtype(PeerageLoginMsg::class.java, "peerage_login")
        .withSubtype(PeerageProfitMsg::class.java, "earn_profit")
        .withSubtype(PrivateRoomMsg::class.java, "chargeRoomMoney")
        .withSubtype(PrivateRoomMsg::class.java, "chargeRoomPoint")
        .withSubtype(ContentMsg::class.java, "balanceHint")
        .withSubtype(PrivateTiMsg::class.java, "changeRoomNotice")
        .withSubtype(PrivateTiMsg::class.java, "sysmsg.alert")
        .withSubtype(SendGiftMsg::class.java, "sendGift")
        .withSubtype(SendGiftNewsMsg::class.java, "sendGiftNews")
        .withSubtype(SystemMsg::class.java, "sysmsg")
        .withSubtype(RollAdMsg::class.java, "rollmsg")
        .withSubtype(SystemWelcomeMsg::class.java, "login")
        .withSubtype(UpdateRoleMsg::class.java, "update_role")
        .withSubtype(UserPublicMsg::class.java, "SendPubMsg") // 公聊
        .withSubtype(WsBleDeviceMsg::class.java, "toy")
        .withSubtype(PrivilegeInviteMsg::class.java, "privilege")

/**
 * Call-related labels. Here "sysmsg.alert.rtc" yields RtcContentMsg, while "sysmsg.alert" in the
 * room list yields PrivateTiMsg, because matching is exact, with no prefix rule.
 */
private fun PolymorphicJsonAdapterFactory<WsMessage>.registerRtcSubtypes() = this
    .withSubtype(RtcUserCreateMsg::class.java, "rtc.calling")
    .withSubtype(RtcAnchorAgreeCostMsg::class.java, "rtc.user.cost")
    .withSubtype(RtcAnchorAgreeRoomParamsMsg::class.java, "rtc.enter.room.params")
    .withSubtype(RtcContentMsg::class.java, "rtc.close")
    .withSubtype(RtcContentMsg::class.java, "rtc.fail")
    .withSubtype(RtcContentMsg::class.java, "sysmsg.alert.rtc")
