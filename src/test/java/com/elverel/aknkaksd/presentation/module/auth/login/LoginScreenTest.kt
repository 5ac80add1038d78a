package com.elverel.aknkaksd.presentation.module.auth.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.ViewIds
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.data.sharedpreference.Prefs
import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.ui.main.MainFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.Backend

/** The login screen signs an account in against the backend stand-in and opens the home screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun submit(activity: MainNavGraphActivity, password: String): Intent? {
        activity.findViewById<EditText>(ViewIds.phoneLoginCode).setText("13800000000")
        activity.findViewById<EditText>(ViewIds.phoneLoginPhone).setText(password)
        activity.findViewById<View>(ViewIds.phoneLoginSubmit).performClick()
        val end = System.currentTimeMillis() + 5_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(app).nextStartedActivity; Thread.sleep(20)
        }
        return next
    }

    @Test
    fun signingInOpensTheHomeScreen() = Backend.start(0).use { backend ->
        LocalDataManager(PrefsHelper(Prefs(app), Gson())).apply {
            setForcedServerType(DnsResolver.ForcedServerType.TEST)
            setTestServerDomain(backend.url())
        }
        backend.addAccount("13800000000", "secret1", "Ann")
        val guests = Intent(app, MainNavGraphActivity::class.java).putExtra("graph_id", AppResources.NavGraphIds.withoutLoginGraph)
        val login = Robolectric.buildActivity(MainNavGraphActivity::class.java, guests).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = submit(login, "secret1")!!
        assertEquals(AppResources.NavGraphIds.startGraph, next.getIntExtra("graph_id", 0))
        assertTrue(LocalDataManager(PrefsHelper(Prefs(app), Gson())).token().isNotEmpty())

        val home = Robolectric.buildActivity(MainNavGraphActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(AppResources.ViewIds.navHostFragment)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)
    }
}
