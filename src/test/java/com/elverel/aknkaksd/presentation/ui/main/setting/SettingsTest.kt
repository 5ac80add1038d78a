/*
 * Reaches the settings through MeTab after signing in with AppDriver and checks both the screen
 * and d.backend. Logout, and a session the backend ends while a room is open, must clear the
 * stored token and land on LoginFragment. The notification switch and the call-online switch must
 * change the account on the backend. The password form must replace the password, or keep it when
 * the old one is wrong. Every wait polls for up to 30 seconds under Robolectric's paused looper.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.module.auth.login.LoginFragment
import com.elverel.aknkaksd.presentation.module.main.me.MeTab
import com.example.live.spring.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The app settings, reached from the Me tab's menu. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsTest {
    @Test
    fun loggingOutOpensTheLoginScreenAndEndsTheToken() = AppDriver().use { d ->
        d.signIn()
        // The token is kept from before logout so the request at the end can still use it. A 401
        // then shows that the backend rejects it, not only that the app forgot it.
        val token = d.store.token()
        MeTab.openSettings(d)
        d.click(R.id.settingsLogout)
        d.waitFor(30_000) { d.destination() as? LoginFragment }
        assertTrue(d.store.token().isEmpty())
        assertEquals(401, MeTab.status(d, "api/user/me", token))
    }

    @Test
    fun theServerEndingTheSessionInARoomSignsOutToTheLoginScreen() = AppDriver().use { d ->
        val anchor = d.backend.addAnchor("13800000009", "secret9", "Bella")
        val me = d.signIn()
        // Builds the same summary that a list tap would pass, with the room number set to the
        // anchor's id and online set to 1, and opens the room directly.
        val summary = HotAnchorSummary().apply { id = anchor.id; nickname = anchor.nickname; currentRoomNum = anchor.id; online = 1 }
        PlayerActivity.start(d.screen as FragmentActivity, summary, DistrictType.Hot)
        check(d.follow()) { "the room did not open" }
        // Waits until the backend counts me as a room member, so that the session ends while the
        // room is connected.
        d.waitFor(30_000) { me.id.takeIf { it in d.backend.roomMembers(anchor.id) } }
        // Once the backend ends my sessions, the app is expected to start a new screen, which the
        // second follow() moves to.
        d.backend.profiles.endSessions(me)
        check(d.follow()) { "no screen after the session ended" }
        // The new screen carries the graph_id of the graph without login; 0 would mean the extra
        // is missing.
        assertEquals(AppResources.NavGraphIds.withoutLoginGraph, d.screen.intent.getIntExtra("graph_id", 0))
        assertTrue(d.waitFor(30_000) { d.destination() as? LoginFragment } != null)
        assertTrue(d.store.token().isEmpty())
    }

    @Test
    fun turningANotificationSwitchOffTellsTheServer() = AppDriver().use { d ->
        val ann = d.signIn()
        MeTab.openSettings(d)
        val switches = d.view<RecyclerView>(R.id.settingsSwitches)
        // Clicking the first row's toggle is expected to set the profile's subscribe value to 2.
        d.waitFor(30_000) { switches.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<SwitchCompat>(R.id.toggleSwitch).performClick()
        d.waitFor(30_000) { d.backend.profiles.profile(ann).subscribe.takeIf { it == 2 } }
        assertEquals(2, d.backend.profiles.profile(ann).subscribe)
    }

    @Test
    fun anAnchorGoesOnlineForCallsAtAPriceAndIsInTheCallList() = AppDriver().use { d ->
        val ann = d.backend.addAnchor("13800000000", "secret1", "Ann")
        d.signIn()
        // Once its socket is up, the app puts its anchor online for calls (RtcWsViewModel): the anchor
        // goes offline first, then online at a new price.
        d.waitFor(30_000) { d.backend.rtc.isOnline(ann.id).takeIf { it } }
        MeTab.openSettings(d)
        val online = d.view<SwitchCompat>(R.id.settingsCallOnline)
        // The switch must first show the online state. Clicking it then takes the anchor offline,
        // which the next wait checks on the backend.
        d.waitFor(30_000) { online.takeIf { it.isChecked } }?.performClick() ?: error("the switch does not show the anchor online")
        d.waitFor(30_000) { d.backend.rtc.isOnline(ann.id).takeIf { !it } }
        // Switching back on opens a price dialog instead of going online at once, and the typed 30
        // is confirmed there.
        d.waitFor(30_000) { online.takeIf { !it.isChecked } }!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(AppResources.ViewIds.rtcPriceInput).setText("30")
        dialog.findViewById<android.view.View>(AppResources.ViewIds.dialog_confirm).performClick()
        // Both conditions are needed: the rtc category puts the anchor in the call list, and the
        // price must be the typed 30.
        d.waitFor(30_000) { ann.takeIf { "rtc" in it.categories && it.rtcPrice == 30 } }
        assertEquals(30, ann.rtcPrice)
        // The raw JSON of the call list's first page, 20 per page, must contain the anchor's id.
        assertTrue(MeTab.body(d, "api/anchors/rtc?page=1&size=20").contains("\"id\":\"${ann.id}\""))
    }

    @Test
    fun theNewPasswordReplacesTheOld() = AppDriver().use { d ->
        val ann = d.signIn(password = "secret1")
        MeTab.openSettings(d)
        d.click(R.id.settingsPassword)
        d.waitFor(30_000) { d.destination() as? ModifyPasswordFragment }
        d.type(R.id.passwordOld, "secret1")
        d.type(R.id.passwordNew, "better22")
        d.type(R.id.passwordConfirm, "better22")
        d.click(R.id.passwordSubmit)
        // The new password is typed twice, and the backend account must then hold it in place of
        // secret1.
        d.waitFor(30_000) { ann.password.takeIf { it == "better22" } }
        assertEquals("better22", ann.password)
    }

    @Test
    fun aWrongOldPasswordIsRefusedAndSaid() = AppDriver().use { d ->
        val ann = d.signIn(password = "secret1")
        MeTab.openSettings(d)
        d.click(R.id.settingsPassword)
        d.waitFor(30_000) { d.destination() as? ModifyPasswordFragment }
        d.type(R.id.passwordOld, "guess123")
        d.type(R.id.passwordNew, "better22")
        d.type(R.id.passwordConfirm, "better22")
        d.click(R.id.passwordSubmit)
        // The refusal arrives only as this toast. The old password stays and the form stays open,
        // as the checks below show.
        d.waitFor(30_000) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "the old password is wrong" } }
        assertEquals("the old password is wrong", ShadowToast.getTextOfLatestToast())
        assertEquals("secret1", ann.password)
        assertTrue(d.destination() is ModifyPasswordFragment)
    }
}
