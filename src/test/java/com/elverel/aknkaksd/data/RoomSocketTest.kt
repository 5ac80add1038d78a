/*
 * Signs a user in through the app's own use cases against a locally started backend. It then
 * registers the websocket service with Robolectric's binding and checks that the room repository's
 * event flow carries chat lines. A second, raw OkHttp socket signed as another account sends a
 * public message that the repository must deliver. Config must load before the captcha and login
 * calls, and the service must be injected and registered before the repository binds to it.
 */
package com.elverel.aknkaksd.data

import analytics.Analytics
import android.content.ComponentName
import android.os.Looper
import app.room.event.RoomChatEvent
import app.room.event.RoomEvent
import app.room.event.RoomPolicy
import captcha.CaptchaToken
import com.elverel.aknkaksd.analytics.data.AnalyticsTracker
import com.elverel.aknkaksd.analytics.data.device.DeviceInfo
import com.elverel.aknkaksd.data.bean.websocket.message.SystemMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UserPublicMsg
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.data.repository.dns.OverseasDetector
import com.elverel.aknkaksd.data.sharedpreference.Prefs
import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper
import com.elverel.aknkaksd.data.sources.websocket.LaWsService
import com.elverel.aknkaksd.data.sources.websocket.LaWsService_MembersInjector
import com.elverel.aknkaksd.di.NetworkModule
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.domain.usecase.app.ConfigUseCase2
import com.elverel.aknkaksd.domain.usecase.auth.AbstractLoginUseCase
import com.elverel.aknkaksd.domain.usecase.auth.GetCaptchaUseCase
import com.elverel.aknkaksd.domain.usecase.auth.LoginUseCase
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import com.elverel.aknkaksd.presentation.ui.notification.NotificationHelper
import com.elverel.aknkaksd.util.JwtUtil
import com.elverel.aknkaksd.util.NetworkUtility
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend

/** The room socket: the repository signs into an anchor's room on the stand-in and hears another user's chat line. */
@RunWith(RobolectricTestRunner::class)
class RoomSocketTest {
    /**
     * runBlocking holds the test thread until the body finishes, including the launched collector,
     * which is why that collector is cancelled at the end.
     */
    @Test fun watcherLogsIntoTheRoomAndReceivesAnotherUsersChat() = runBlocking {
        Backend.start(0).use { backend ->
            val anchor = backend.addAnchor("13800000009", "secret9", "Bella")
            val bob = backend.addAccount("13800000002", "secret2", "Bob")
            backend.addAccount("13800000001", "secret1", "Ann")
            val app = RuntimeEnvironment.getApplication()
            val store = LocalDataManager(PrefsHelper(Prefs(app), Gson())).apply {
                setForcedServerType(DnsResolver.ForcedServerType.TEST)
                setTestServerDomain(backend.url())
            }
            val sources = SourceFactory(store)
            // The config must load before the captcha and login calls, and store.getConfig() below
            // supplies the websocket host for the raw socket.
            ConfigUseCase2(store, sources, DnsResolver(NetworkUtility(store), sources, store, OverseasDetector(store))).execute(Unit).getOrThrow()
            val loginManager = LoginManager(sources, Gson())
            val analytics = Analytics(store, DeviceInfo(app), AnalyticsTracker(app))
            // backend.captchaCode returns the right answer for the issued captcha id, so the login
            // passes its captcha check.
            val captcha = GetCaptchaUseCase(store, loginManager).execute(Unit).getOrThrow()
            LoginUseCase(store, loginManager, JwtUtil(), analytics).execute(AbstractLoginUseCase.LoginParams(
                CaptchaToken(CaptchaType.Graph, captcha.captchaId, backend.captchaCode(captcha.captchaId)), "13800000001", "86", "secret1", null)).getOrThrow()

            // The service gets its members from its injector and NetworkModule, as its service component gives them.
            val service = Robolectric.buildService(LaWsService::class.java).get()
            // buildService only constructs the service, so the members injector, fed by
            // NetworkModule's providers and this same store, fills the fields a Hilt component
            // would.
            LaWsService_MembersInjector.create({ NetworkModule.provideWsClient() }, { NetworkModule.provideWsMoshi() }, { store }).injectMembers(service)
            // With this binder registered, the repository's bindService call is answered with this
            // service instead of starting a real one.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LaWsService::class.java), service.onBind(LaWsService.createIntent(app)))

            val repo = WebSocketRepositoryImpl(app, store, analytics, NotificationHelper(app, sources, UserInfoUseCase(store, sources)))
            // An unlimited channel lets the collector send without suspending while the test
            // thread waits or idles the looper.
            val events = Channel<RoomEvent>(Channel.UNLIMITED)
            // The collector runs on Dispatchers.IO, so the flow is read while the runBlocking
            // thread is busy idling the main looper.
            val collector = launch(Dispatchers.IO) { repo.observeUserList().collect { events.send(it) } }
            repo.joinRoom(anchor.id, anchor.id, RoomPolicy.PublicPolicy(), true)
            repo.bindSocketService()
            // Idling the main looper delivers the service connection callback that Robolectric
            // posts for the bind.
            shadowOf(Looper.getMainLooper()).idle()
            // Skips every event until a RoomChatEvent whose message is of the given class, and
            // throws a timeout if none arrives within 10 seconds.
            suspend fun chat(kind: Class<*>) = withTimeout(10_000) {
                var e: RoomEvent
                do e = events.receive() while (!(e is RoomChatEvent && kind.isInstance(e.message)))
                (e as RoomChatEvent).message
            }
            // A system message naming the anchor shows that the repository's socket entered
            // Bella's room.
            assertTrue((chat(SystemMsg::class.java) as SystemMsg).content.contains("Bella"))

            val other = OkHttpClient().newWebSocket(Request.Builder().url(store.getConfig()!!.host.ws).build(), object : WebSocketListener() {})
            // The token from backend.sign for Bob's id makes the backend treat this socket as Bob
            // in the anchor's room.
            other.send("""{"_method_":"login","room_id":"${anchor.id}","jwt_token":"${backend.sign(bob.id, "user")}"}""")
            other.send("""{"_method_":"SendPubMsg","content":"hello Ann"}""")
            val line = chat(UserPublicMsg::class.java) as UserPublicMsg
            // Comparing a pair checks the text and the sender's nickname in one assert.
            assertEquals("hello Ann" to "Bob", line.content to line.nickname)
            other.close(1000, null)
            collector.cancel()
            repo.unbindSocketService()
        }
    }
}
