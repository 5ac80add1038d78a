package com.elverel.aknkaksd

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.elverel.aknkaksd.presentation.module.auth.login.LoginFragment
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.data.sharedpreference.Prefs
import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper
import com.elverel.aknkaksd.domain.LocalDataManager
import com.google.gson.Gson
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import standin.Backend

/**
 * Boots the program as a device would, against the backend stand-in: the application from the
 * manifest, androidx.startup's provider, the LAUNCHER activity, then the screen it opens.
 * With -Dstart=true it is the start command: it prints the visible screen and saves a screenshot
 * (target/start-screen.png) instead of asserting.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class ProgramStart {
    private lateinit var backend: Backend
    private val startMode = System.getProperty("start").toBoolean()

    @Before
    fun pointTheAppAtTheBackend() {
        backend = Backend.start(0)
        // The test-server choice of TestConfigDialog, written through the app's own preferences.
        val app = RuntimeEnvironment.getApplication()
        LocalDataManager(PrefsHelper(Prefs(app), Gson())).apply {
            setForcedServerType(DnsResolver.ForcedServerType.TEST)
            setTestServerDomain(backend.url())
        }
    }

    @After
    fun stop() = backend.close()

    @Test
    fun startsAtTheSplashAndOpensTheNextScreen() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(info.packageName, info.name)
        val splash = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), launch).setup().get()

        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(20); null }
        }
        val screen = next?.let { intent ->
            val target = runCatching { Class.forName(intent.component!!.className).asSubclass(Activity::class.java) }.getOrNull()
            if (target == null) println("Next screen ${intent.component?.className} is not built; showing the splash")
            target?.let { Robolectric.buildActivity(it, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() } }
        } ?: splash

        if (startMode) {
            println("Screen: ${screen.javaClass.name}" + (next?.extras?.let { e -> " " + e.keySet().associateWith { e.get(it) } } ?: ""))
            printTree(screen.window.decorView, 0)
            val root = screen.window.decorView
            val shot = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            val file = File("target/start-screen.png")
            file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } else {
            assertEquals("com.elverel.aknkaksd.presentation.module.splash.SplashActivity", info.name)
            assertNotNull("the splash opens no next screen", next)
            assertEquals("com.elverel.aknkaksd.presentation.common.MainNavGraphActivity", next!!.component!!.className)
            // No account is signed in on a fresh install, so the splash opens the graph for guests.
            assertEquals(AppResources.NavGraphIds.withoutLoginGraph, next.getIntExtra("graph_id", 0))
            // whose start destination is the login screen
            val host = (screen as FragmentActivity).supportFragmentManager.findFragmentById(AppResources.ViewIds.navHostFragment)!!
            assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginFragment)
        }
    }

    private fun printTree(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
    }
}
