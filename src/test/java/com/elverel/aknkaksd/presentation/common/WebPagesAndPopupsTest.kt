/*
 * Drives the app through AppDriver under Robolectric's paused looper and checks what leaves the
 * app: the URL a WebView loaded, the Intent started next, or the stored token. The popup tests
 * sign in first, then have the Backend push a socket frame through push, which resends the frame
 * until a new dialog shows. popup builds the frame from key/value pairs, and confirm taps the
 * dialog's button and idles the looper so that any start or dismissal it causes is visible to the
 * assertions.
 */
package com.elverel.aknkaksd.presentation.common

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources.ViewIds as ids
import com.elverel.aknkaksd.ViewIds
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import standin.Backend

/** In-app web pages and the server's pushes over the room socket, on the signed-in home screen (coins credited: TopupTest). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebPagesAndPopupsTest {
    @Test fun contactUsOpensTheConfigsContactPage() = AppDriver().use { d ->
        d.start()
        d.click(ViewIds.phoneLoginLabelThree)
        assertTrue(d.follow())
        assertTrue(d.screen is SimpleWebViewActivity)
        val page = d.waitFor { d.screen.findViewById<WebView>(ids.web_view) }!!
        // The expected address is built from the Backend's base URL, not a fixed host, so it must
        // come from what the app received from that server.
        assertEquals(d.backend.url() + "contact", shadowOf(page).lastLoadedUrl)
    }

    /** The stand-in pushes a frame to the signed-in account until the app shows a dialog for it (the socket connects after sign-in). */
    private fun AppDriver.push(account: Backend.Account, vararg frame: Any): Dialog {
        // The dialog that was latest before the push is remembered, so an older dialog that is
        // still showing is not taken as the answer.
        val before = ShadowDialog.getLatestDialog()
        // The socket may not be connected when the first frame goes out, so the frame is resent up
        // to 6 times with a 5 s wait each, about 30 s before error.
        repeat(6) {
            backend.push(account, *frame)
            waitFor(5_000) { ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing } }?.let { return it }
        }
        error("no dialog for ${frame.toList()}")
    }

    /**
     * A frame is a flat list of alternating keys and values; url and anchorid default to empty and
     * target to "0", so each test sets only what it checks.
     */
    private fun AppDriver.popup(account: Backend.Account, type: String, url: String = "", target: String = "0", anchorId: String = "") =
        push(account, "type", "popup", "popup_type", type, "title", "News", "content", "Read this", "url", url, "target", target, "anchorid", anchorId)

    private fun Dialog.confirm(d: AppDriver) { findViewById<View>(ids.btnConfirm).performClick(); d.idle() }

    @Test fun goToRoomPopupOpensThatRoom() = AppDriver().use { d ->
        val anchor = d.backend.addAnchor("anchor1", "secret1", "Bella")
        val me = d.signIn()
        d.popup(me, "anchorid", anchorId = anchor.id).confirm(d)
        // nextStartedActivity removes the queued Intent, so each test reads it once; waitFor
        // retries because the room starts only after the confirm tap's work runs.
        val room = d.waitFor(10_000) { shadowOf(d.app).nextStartedActivity }!!
        assertEquals(PlayerActivity::class.java.name, room.component!!.className)
        assertEquals(anchor.id, (room.getSerializableExtra(PlayerActivity.KEY_SUMMARY) as HotAnchorSummary).id)
    }

    @Test fun urlPopupForTheBrowserHandsOff() = AppDriver().use { d ->
        val me = d.signIn()
        // With target "1" the page is expected to leave the app, seen as an ACTION_VIEW Intent
        // that carries the URL rather than an in-app screen.
        d.popup(me, "url", url = "https://example.org/news", target = "1").confirm(d)
        val view = d.waitFor { shadowOf(d.app).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.org/news", view.dataString)
    }

    @Test fun popupWithoutUrlOpensNothing() = AppDriver().use { d ->
        val me = d.signIn()
        val dialog = d.popup(me, "url")
        dialog.confirm(d)
        assertTrue(!dialog.isShowing)
        // The 3 s wait must end with null: with an empty url, the confirm tap only closes the
        // dialog.
        assertNull(d.waitFor(3_000) { shadowOf(d.app).nextStartedActivity })
    }

    @Test fun forcedExitSignsOut() = AppDriver().use { d ->
        val me = d.signIn()
        // The exit frame is resent up to 6 times and stops early once the token is empty, because
        // the socket may connect only some time after sign-in.
        repeat(6) {
            if (d.store.token().isEmpty()) return@repeat
            d.backend.push(me, "type", "exit", "message", "signed in elsewhere")
            d.waitFor(5_000) { d.store.token().takeIf { it.isEmpty() } }
        }
        assertEquals("", d.store.token())
        // Signing out is expected to start MainNavGraphActivity anew.
        assertEquals(MainNavGraphActivity::class.java.name, d.waitFor { shadowOf(d.app).nextStartedActivity }!!.component!!.className)
    }
}
