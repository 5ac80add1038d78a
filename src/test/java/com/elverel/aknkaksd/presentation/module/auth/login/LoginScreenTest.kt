/*
 * Signs in through AppDriver with a fixed phone, password and nickname, then checks three results:
 * the activity's graph_id extra equals the start graph (a missing extra reads as 0 and fails), the
 * stored token is non-empty and the destination is MainFragment.
 */
package com.elverel.aknkaksd.presentation.module.auth.login

import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The login screen signs an account in against the backend stand-in and opens the home screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginScreenTest {
    @Test
    fun signingInOpensTheHomeScreen() = AppDriver().use { driver ->
        driver.signIn("13800000000", "secret1", "Ann")
        assertEquals(AppResources.NavGraphIds.startGraph, driver.screen.intent.getIntExtra("graph_id", 0))
        assertTrue(driver.store.token().isNotEmpty())
        assertTrue(driver.destination() is MainFragment)
    }
}
