/*
 * Runs each way of signing in from the first screen through AppDriver. Each test checks the UI
 * destination together with the Backend's accounts map and the app's saved user and token. signUp
 * walks both sign-up fragments, reads the SMS code back from the Backend instead of guessing it,
 * and returns whether a new screen opened. guestLogin taps the guest button and returns the single
 * guest account. The test-server case starts a second Backend on port 0 and points the app at it
 * through the config dialog.
 */
package com.elverel.aknkaksd.presentation.module.auth

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources.ViewIds as ids
import com.elverel.aknkaksd.ViewIds
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.presentation.module.auth.login.LoginFragment
import com.elverel.aknkaksd.presentation.module.auth.signup.FinishSignUpFragment
import com.elverel.aknkaksd.presentation.module.auth.signup.SignUpFragment
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AnchorItem
import com.elverel.aknkaksd.presentation.module.main.anchors.followed.FollowedAnchorFragment
import com.elverel.aknkaksd.presentation.ui.main.MainFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import standin.Backend

/** The sign-in jobs from the first screen against the backend stand-in: sign up, guests, the SMS code, the test switch, the Followed tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignInJobsTest {
    /** On the login screen: "Sign up", the phone and its SMS code, then nickname and password; ends on the screen that opens. */
    private fun AppDriver.signUp(phone: String, nickname: String, password: String, repeated: String = password): Boolean {
        click(ViewIds.phoneLoginLabelOne)
        assertTrue(destination() is SignUpFragment)
        type(ids.nameInput, phone)
        click(ids.skipButton)
        // The code exists only after the Backend has sent it, so this waits for it.
        val code = waitFor { backend.smsCode(phone) }!!
        type(ids.phoneInput, code)
        click(ids.nextButton)
        assertTrue(destination() is FinishSignUpFragment)
        // The finish form's ids are used as they stand: phone_input takes the nickname, code_input
        // the password and password_input the repeated password.
        type(ids.phone_input, nickname)
        type(ids.code_input, password)
        type(ids.password_input, repeated)
        click(ids.submit_button)
        // A mismatch is expected to open nothing, so that case waits only 3 s for follow instead
        // of 30 s.
        return follow(if (password == repeated) 30_000 else 3_000)
    }

    @Test fun signUpWithPhoneCodeNicknameAndPasswordThenSignIn() = AppDriver().use { d ->
        d.start()
        assertTrue(d.signUp("13900000001", "Bea", "secret9"))
        val account = d.backend.accounts["13900000001"]!!
        assertEquals("Bea", account.nickname)
        assertEquals(account.id, d.savedUser()!!.id)
        assertTrue(d.destination() is MainFragment)

        // Clearing the store drops the token and the saved user, so the next signIn goes through
        // the login form against the account just created.
        d.store.clear() // signed out
        d.signIn("13900000001", "secret9")
        assertTrue(d.destination() is MainFragment)
        assertEquals(account.id, d.savedUser()!!.id)
    }

    @Test fun mismatchedPasswordsRegisterNothing() = AppDriver().use { d ->
        d.start()
        assertFalse(d.signUp("13900000002", "Bea", "secret9", "secret8"))
        assertTrue(d.destination() is FinishSignUpFragment)
        // The Backend has no entry for this phone, so no account was created on the server.
        assertEquals(null, d.backend.accounts["13900000002"])
    }

    private fun AppDriver.guestLogin(): Backend.Account {
        start()
        assertEquals(View.VISIBLE, view<View>(ViewIds.phoneLoginSecondButton).visibility)
        click(ViewIds.phoneLoginSecondButton)
        check(follow()) { "guest login opened no screen" }
        // single fails unless exactly one account is a guest, so a second guest registration would
        // break this helper.
        return backend.accounts.values.single { it.guest }
    }

    @Test fun guestSignsInWithOneTap() = AppDriver().use { d ->
        val guest = d.guestLogin()
        assertTrue(d.destination() is MainFragment)
        assertTrue(d.savedUser()!!.isGuest)
        assertEquals(guest.id, d.savedUser()!!.id)
    }

    @Test fun guestAttachesPhoneAndKeepsItsId() = AppDriver().use { d ->
        val guest = d.guestLogin()
        // The coins are set on the Backend account before the phone is attached, so the check
        // below shows they carried over: 50 before, 50 after.
        guest.coins = 50
        // The guest gate (the chat tab) leads to the login screen.
        val home = d.destination()!!
        val tabs = d.view<TabLayout>(ids.mainTabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Chat" }.select()
        d.waitFor(30_000) { home.childFragmentManager.fragments.filterIsInstance<GuestRedirectFragment>().firstOrNull()?.view }!!
            .findViewById<View>(ids.btnGoToAuth).performClick()
        d.waitFor(30_000) { d.destination() as? LoginFragment }!!
        // The nickname is empty here; the account must still end up with the guest's id instead of
        // a new one.
        assertTrue(d.signUp("13900000003", "", "secret9"))
        val account = d.backend.accounts["13900000003"]!!
        assertEquals(guest.id, account.id)
        assertEquals(50, account.coins)
        assertFalse(account.guest)
        // A size of 1 proves that no second account was created next to the guest.
        assertEquals(1, d.backend.accounts.size)
        assertFalse(d.savedUser()!!.isGuest)
    }

    @Test fun wrongSmsCodeIsRefused() = AppDriver().use { d ->
        d.backend.addAccount("13800000000", "secret1", "Ann")
        d.start()
        // Field ids are used as they stand: phoneLoginCode takes the phone number and
        // phoneLoginPhone the password.
        d.type(ViewIds.phoneLoginCode, "13800000000")
        d.type(ViewIds.phoneLoginPhone, "secret1")
        d.click(ViewIds.phoneLoginAction)
        val code = d.waitFor { d.backend.smsCode("13800000000") }!!
        // The wrong code is chosen so it always differs from the real one: 111111 if the real code
        // is 000000, otherwise 000000.
        d.type(ViewIds.phoneLoginPassword, if (code == "000000") "111111" else "000000")
        d.click(ViewIds.phoneLoginSubmit)
        assertFalse(d.follow(3_000))
        assertEquals("", d.store.token())

        d.pass()
        d.type(ViewIds.phoneLoginPassword, code)
        d.click(ViewIds.phoneLoginSubmit)
        assertTrue(d.follow())
    }

    @Test fun testServerSwitchTakesEffectAtOnce() = AppDriver().use { d ->
        Backend.start(0).use { other ->
            other.addAccount("13700000000", "secret7", "Cy")
            d.start()
            d.click(ViewIds.phoneLoginClose) // the hidden config button
            // The config dialog is found by the tag "config" among the current destination's child
            // fragments, and its view is reused for both saves below.
            val dialog = d.destination()!!.childFragmentManager.findFragmentByTag("config")!!.requireView()
            dialog.findViewById<View>(ids.rbServerNone).performClick()
            dialog.findViewById<View>(ids.btnConfigSave).performClick()
            d.idle()
            // Choosing none and saving is stored at once, before any request is made.
            assertEquals(DnsResolver.ForcedServerType.NONE, d.store.getForcedServerType())

            d.pass()
            dialog.findViewById<View>(ids.rbServerTest).performClick()
            // The test domain is the second Backend's URL, and only that server has this account,
            // so the sign-in below succeeds only if the app now talks to it.
            dialog.findViewById<EditText>(ids.etTestServerDomain).setText(other.url())
            dialog.findViewById<View>(ids.btnConfigSave).performClick()
            d.idle()
            assertEquals(DnsResolver.ForcedServerType.TEST, d.store.getForcedServerType())
            d.type(ViewIds.phoneLoginCode, "13700000000")
            d.type(ViewIds.phoneLoginPhone, "secret7")
            d.click(ViewIds.phoneLoginSubmit)
            assertTrue(d.follow())
            assertEquals("Cy", d.savedUser()!!.nickname)
        }
    }

    /**
     * Yields a fragment and all of its descendants depth-first, because the Followed list sits
     * several child managers deep.
     */
    private fun Fragment.all(): Sequence<Fragment> = sequenceOf(this) + childFragmentManager.fragments.asSequence().flatMap { it.all() }

    @Test fun followedTabListsOnlyFollowedAnchors() = AppDriver().use { d ->
        val followed = d.backend.addAnchor("anchor1", "secret1", "Followed one")
        d.backend.addAnchor("anchor2", "secret1", "Not followed")
        d.backend.addAccount("13800000000", "secret1", "Ann").follows.add(followed.id)
        d.signIn()
        val tabs = d.waitFor { d.screen.findViewById<TabLayout>(ids.indexTabLayout) }!!
        tabs.getTabAt(0)!!.view.performClick() // "Followed"
        val tab = d.waitFor(30_000) { d.destination()!!.all().filterIsInstance<FollowedAnchorFragment>().firstOrNull()?.view }!!
        @Suppress("UNCHECKED_CAST")
        val list = tab.findViewById<RecyclerView>(ids.recommendAnchorRecycler).adapter as PagingDataAdapter<AnchorItem, *>
        // The paging snapshot starts out empty, so the wait returns the first non-empty list of
        // items.
        val names = d.waitFor(30_000) { list.snapshot().items.takeIf { it.isNotEmpty() } }!!
            .filterIsInstance<AnchorItem.AnchorContentItem>().map { it.summary.nickname }
        // Two anchors exist, but only the followed one's nickname may be listed.
        assertEquals(listOf("Followed one"), names)
    }
}
