package com.elverel.aknkaksd

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.data.sharedpreference.Prefs
import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper
import com.elverel.aknkaksd.data.sources.websocket.LaWsService
import com.elverel.aknkaksd.domain.LocalDataManager
import com.google.gson.Gson
import com.im.freechat.utils.PhoneNumberHelper
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import standin.Backend
import java.time.Duration

/**
 * Drives the app as a user does, for the tests of the jobs: the backend stand-in on 127.0.0.1 set as
 * the app's test server (as TestConfigDialog saves it), the start from the manifest (startup provider,
 * LAUNCHER activity), the sign-in on the login screen, then each screen the app opens.
 */
class AppDriver : AutoCloseable {
    init {
        // Sound files open and play as on a device (silently): MediaPlayer.create gives a player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    val app: Application = RuntimeEnvironment.getApplication()
    val backend: Backend = Backend.start(0)
    val store = LocalDataManager(PrefsHelper(Prefs(app), Gson())).apply {
        setForcedServerType(DnsResolver.ForcedServerType.TEST)
        setTestServerDomain(backend.url())
    }

    init {
        // The chat module's own domain setting: its server and socket are the stand-in's chat server.
        app.getSharedPreferences(PhoneNumberHelper.PREFS, 0).edit()
            .putString(PhoneNumberHelper.KEY_SERVER_URL, backend.im.url())
            .putString(PhoneNumberHelper.KEY_SOCKET_URL, backend.im.socketUrl())
            .commit()
    }

    /** The activity the app started last. */
    lateinit var screen: Activity
        private set

    private var booted = false
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the program as the launcher does (again: the app reopened) and follows the splash to the screen it opens, unless [follow] is false. */
    fun start(follow: Boolean = true): Activity {
        if (!booted) {
            // A new process: androidx.startup runs every initializer again for this test's application
            // (its registry and the chat module's Koin container are process-wide).
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            org.koin.core.context.stopKoin()
            // The anchor lists the lobby and the rooms keep (AnchorIdEncoder) are process-wide too.
            listOf("ids", "summaries").forEach { (com.elverel.aknkaksd.data.AnchorIdEncoder::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear() }
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        }
        booted = true
        bindableServices()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(info.packageName, info.name)
        open(launch)
        if (follow) follow()
        return screen
    }

    /** The user leaves the last screen opened for a page it started (the app's own or a browser) and comes back to it with the back key. */
    fun leaveAndComeBack() {
        controllers.last().pause().stop()
        idle()
        controllers.last().restart().resume()
        idle()
    }

    /** The device is turned: the last screen is made again from its saved state. */
    fun turn(): Activity {
        screen = controllers.last().recreate().get()
        idle()
        return screen
    }

    /** Creates and shows the activity an intent names, as the system would. */
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screen = Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()
        idle()
        return screen
    }

    /** Runs the app until it starts another activity and opens it; false when none comes in time. */
    fun follow(timeoutMs: Long = 30_000): Boolean {
        val next = waitFor(timeoutMs) { shadowOf(app).nextStartedActivity } ?: return false
        open(next)
        return true
    }

    /** From the start, signs an account of the stand-in in on the login screen; ends on the screen that opens. */
    fun signIn(phone: String = "13800000000", password: String = "secret1", nickname: String = "Ann"): Backend.Account {
        val account = backend.accounts[phone] ?: backend.addAccount(phone, password, nickname)
        start()
        type(ViewIds.phoneLoginCode, phone)
        type(ViewIds.phoneLoginPhone, password)
        click(ViewIds.phoneLoginSubmit)
        check(follow()) { "signing in opened no screen" }
        return account
    }

    /** The room socket's service, created and bound as the system would when the app binds it. */
    private val socketService by lazy { Robolectric.buildService(LaWsService::class.java, LaWsService.createIntent(app)).create() }

    private fun bindableServices() {
        val component = ComponentName(app, LaWsService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(component, socketService.get().onBind(LaWsService.createIntent(app)))
    }

    /** Runs the main looper; a service the app started gets its start command, as the system gives it. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        while (true) {
            val started = shadowOf(app).nextStartedService ?: break
            if (started.component?.className == LaWsService::class.java.name) socketService.startCommand(0, 1)
        }
    }

    /** Lets the app's clock run on by [ms] (a debounced button takes one tap per half second). */
    fun pass(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The signed-in user as the app saved it, read afresh from its preferences. */
    fun savedUser(): UserBean? = LocalDataManager(PrefsHelper(Prefs(app), Gson())).getUser()

    /** Runs the main looper until [value] gives non-null, or [timeoutMs] has passed (then null). */
    fun <T> waitFor(timeoutMs: Long = 10_000, value: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            value()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            Thread.sleep(20)
        }
    }

    fun <T : View> view(id: Int): T = screen.findViewById(id) ?: error("no view ${app.resources.getResourceEntryName(id)} on ${screen.javaClass.simpleName}")

    fun click(id: Int) { view<View>(id).performClick(); idle() }

    fun type(id: Int, text: String) { view<EditText>(id).setText(text); idle() }

    /** The fragment that the screen's navigation host shows. */
    fun destination(): Fragment? = (screen as FragmentActivity).supportFragmentManager
        .findFragmentById(AppResources.ViewIds.navHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** The first fragment of [type] on the screen, nested or not (pages of pagers included). */
    fun <T : Fragment> fragment(type: Class<T>): T? {
        fun search(fm: FragmentManager): T? = fm.fragments.firstNotNullOfOrNull { f ->
            if (type.isInstance(f) && f.isAdded) type.cast(f) else search(f.childFragmentManager)
        }
        return search((screen as FragmentActivity).supportFragmentManager)
    }

    override fun close() {
        // The windows go with their activities, so no late layout from the app's threads reaches the next test.
        controllers.asReversed().forEach { c -> runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() } }
        backend.close()
        // The chat module's Koin container is process-wide; the next test's app starts its own.
        org.koin.core.context.stopKoin()
    }
}
