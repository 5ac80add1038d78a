/*
 * Boots the manifest application under Robolectric and points its stored server settings at a
 * locally started backend. It then launches the nav-graph activity with the guest graph and checks
 * that Hilt injected the activity and its login fragment. It also checks that the fragment's view
 * model came from Hilt's factory and the fragment's own store.
 */
package com.elverel.aknkaksd

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.data.sharedpreference.Prefs
import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.module.auth.login.LoginFragment
import com.elverel.aknkaksd.presentation.module.auth.login.LoginViewModel
import com.google.gson.Gson
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend

/** The application from the manifest builds the Dagger component; an @AndroidEntryPoint activity and its fragment are injected and get their @HiltViewModel through Hilt's factory. */
@RunWith(RobolectricTestRunner::class)
class HiltComponentsTest {
    @Test
    fun entryPointsAreInjectedAndViewModelsComeFromHilt() = Backend.start(0).use { backend ->
        val app = RuntimeEnvironment.getApplication() as BeautyLiveApplication
        // Confirms the application built Hilt's generated application component, which the
        // injection checks below depend on.
        assertTrue(app.generatedComponent() is HiltComponents.AppComponent)
        // A separate LocalDataManager over the app's preferences saves the test server settings,
        // so it must run before the activity starts and its injected objects read them.
        LocalDataManager(PrefsHelper(Prefs(app), Gson())).apply {
            setForcedServerType(DnsResolver.ForcedServerType.TEST)
            setTestServerDomain(backend.url())
        }

        val intent = Intent(app, MainNavGraphActivity::class.java).putExtra("graph_id", AppResources.NavGraphIds.withoutLoginGraph)
        val activity = Robolectric.buildActivity(MainNavGraphActivity::class.java, intent).setup().get()
        // Idling the main looper runs the posted nav host fragment transactions, so the login
        // fragment exists before the lookups below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.localDataManager)  // lateinit: throws unless the members injector set it

        // The !! and the cast fail the test if the nav host is missing or the guest graph's
        // primary fragment is not a LoginFragment.
        val host = activity.supportFragmentManager.findFragmentById(AppResources.ViewIds.navHostFragment)!!
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        assertNotNull(login.networkUtility)
        assertTrue(login.defaultViewModelProviderFactory is HiltViewModelFactory)
        // This holds only if a fresh ViewModelProvider for the fragment returns the instance
        // already stored, so the fragment's view model came from its own store and default
        // factory.
        assertSame(login.viewModel, ViewModelProvider(login)[LoginViewModel::class.java])
    }
}
