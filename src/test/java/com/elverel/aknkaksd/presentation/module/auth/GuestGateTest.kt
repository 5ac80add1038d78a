/*
 * Follows a guest from the login screen to the chat tab's gate and back to login, waiting up to 30
 * s for each screen because navigation settles only as the paused looper is idled. The Chat tab is
 * found by its label rather than its position, and the gate fragment is looked up among the home
 * fragment's child fragments.
 */
package com.elverel.aknkaksd.presentation.module.auth

import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.ViewIds
import com.elverel.aknkaksd.presentation.module.auth.login.LoginFragment
import com.elverel.aknkaksd.presentation.ui.main.MainFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A guest (one tap on the login screen) on the home screen meets the guest gate on the chat tab, and its button leads to the login screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GuestGateTest {
    @Test
    fun aGuestMeetsTheGateAndReachesTheLoginScreen() = AppDriver().use { d ->
        d.start()
        d.click(ViewIds.phoneLoginSecondButton)
        check(d.follow()) { "guest login opened no screen" }
        val home = d.waitFor(30_000) { d.destination() as? MainFragment }!!
        val tabs = d.view<TabLayout>(AppResources.ViewIds.mainTabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Chat" }.select()
        // view is non-null only once the gate fragment has created its layout, so the wait covers
        // both adding the fragment and inflating it.
        val gate = d.waitFor(30_000) { home.childFragmentManager.fragments.filterIsInstance<GuestRedirectFragment>().firstOrNull()?.view }!!
        gate.findViewById<android.view.View>(AppResources.ViewIds.btnGoToAuth).performClick()
        assertNotNull(d.waitFor(30_000) { d.destination() as? LoginFragment })
    }
}
