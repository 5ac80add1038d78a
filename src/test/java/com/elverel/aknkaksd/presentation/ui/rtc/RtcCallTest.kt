package com.elverel.aknkaksd.presentation.ui.rtc

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.presentation.module.contributors.ContributorsArgs
import com.elverel.aknkaksd.presentation.module.main.index.RtcAnchorSection
import com.elverel.aknkaksd.presentation.ui.widget.ConfirmDialog
import com.google.gson.Gson
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Backend

/**
 * 1-on-1 video calls against the stand-in: the app calls an anchor (also from the call list's tap) or is called as
 * an anchor; the other side is a second room-socket client that the test drives.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RtcCallTest {
    @Test
    fun callerCallsAnAnchorWhoAgreesPaysEachMinuteAndHangsUp() = AppDriver().use { d ->
        val bella = d.backend.addAnchor("13800000009", "secret9", "Bella").apply { categories += "rtc" }
        // A three-second minute lets the second charge arrive well inside the 20 s wait below.
        d.backend.rtc.minuteMillis = 3_000
        val ann = d.backend.addAccount("13800000000", "secret1", "Ann").apply { coins = 100 }
        d.signIn()
        d.socketUser(bella).use { anchor ->
            startCall(d)
            val call = d.waitFor { d.activity.rtcVideoFragment?.takeIf { it.view != null } }!!.requireBinding()
            // The anchor's socket must first receive rtc.calling naming Ann; only after
            // rtcAnchorAgree does the rtc.enter.room.params frame carry Bella's own id.
            assertEquals(ann.id, anchor.await("rtc.calling")["user_id"])
            anchor.request("rtcAnchorAgree")
            assertEquals(bella.id, (anchor.await("rtc.enter.room.params")["params"] as Map<*, *>)["userId"])
            // The app's call state must reach OngoingRoom, whose params pair Ann's id with Bella's
            // as the other side.
            val room = d.waitFor(20_000) { d.activity.rtcViewModel.callStateLive.value as? RtcWsViewModel.RtcCallState.OngoingRoom }!!
            assertEquals(ann.id to bella.id, room.params.params.userId to room.params.otherId)

            // In-call buttons: follow the anchor; the anchor's contributors.
            call.videoPanel.actionButton.performClick()
            assertNotNull(d.waitFor { ann.follows.takeIf { bella.id in it } })
            call.videoPanel.leftPanel.performClick()
            assertEquals(bella.id, shadowOf(d.app).nextStartedActivity.getStringExtra(ContributorsArgs.KEY_USER_ID_ARG))

            // The first minute is paid on agreeing, the next one a (shortened) minute later; the
            // caller's coins go to the anchor.
            assertNotNull(d.waitFor(20_000) { call.videoPanel.hintText.text.takeIf { it.startsWith("已消耗：20金币") } })
            // Once the hint shows 20 spent, Ann holds at most 80 of her 100 coins. The sum with
            // Bella's points stays 100 because every coin spent moves to the anchor.
            synchronized(d.backend) { assertTrue(ann.coins <= 80); assertEquals(100, ann.coins + bella.points) }

            call.hangupButton.performClick()
            // Idling lets the confirmation dialog show, so getLatestDialog returns it.
            d.idle()
            (ShadowDialog.getLatestDialog() as ConfirmDialog).findViewById<Button>(AppResources.ViewIds.dialog_confirm).performClick()
            anchor.await("rtc.close")
            assertNull(d.backend.rtc.call(ann.id))
            assertNotNull(d.waitFor(20_000) { Unit.takeIf { d.activity.supportFragmentManager.findFragmentByTag("RtcVideoFragment") == null } })
        }
    }

    @Test
    fun anIncomingCallRingsAndRefusingTellsTheCaller() = AppDriver().use { d ->
        val ann = d.backend.addAnchor("13800000000", "secret1", "Ann")
        val bob = d.backend.addAccount("13800000002", "secret2", "Bob").apply { coins = 100 }
        d.signIn()
        // Once its socket is up, the app puts its anchor online for calls again.
        assertNotNull(d.waitFor(20_000) { d.backend.rtc.isOnline(ann.id).takeIf { it } })
        d.socketUser(bob).use { caller ->
            caller.request("rtcUserCreate", "aid", ann.id)
            val dialog = d.waitFor(20_000) { ShadowDialog.getLatestDialog() as? RtcImageTextDialog }!!
            assertEquals("Bob", dialog.title2)
            // Cancelling the ringing dialog declines the call, which reaches Bob's socket as an
            // rtc.fail frame.
            dialog.findViewById<Button>(AppResources.ViewIds.dialog_cancel).performClick()
            assertEquals("The anchor declined the call", caller.await("rtc.fail")["content"])
            assertNull(d.backend.rtc.call(ann.id))
        }
    }

    @Test
    fun callingWithTooFewCoinsShowsTheServersRefusal() = AppDriver().use { d ->
        val bella = d.backend.addAnchor("13800000009", "secret9", "Bella").apply { categories += "rtc" }
        val ann = d.backend.addAccount("13800000000", "secret1", "Ann").apply { coins = 5 }
        d.signIn()
        d.socketUser(bella).use {
            startCall(d)
            val refusal = "Not enough coins: a minute of this call costs 10 coins"
            assertNotNull(d.waitFor(20_000) { ShadowToast.showedToast(refusal).takeIf { it } })
            assertNotNull(d.waitFor(20_000) { Unit.takeIf { d.activity.supportFragmentManager.findFragmentByTag("RtcVideoFragment") == null } })
            // The refusal leaves the balance unchanged and records no call.
            assertEquals(5, ann.coins)
            assertNull(d.backend.rtc.call(bella.id))
        }
    }

    /**
     * The cast throws if the current screen is not a BaseMvvmActivity.
     */
    private val AppDriver.activity get() = screen as BaseMvvmActivity<*>

    /** The app's own store (the driver's copy read the config before the app fetched it). */
    private val AppDriver.appStore get() = activity.rtcViewModel.localDataManager

    /**
     * The call-anchor list (RtcAnchorSection's fragment: no lobby tab shows it, IndexViewModel drops
     * it) and a tap on its one anchor, once the app's socket is up.
     */
    private fun startCall(d: AppDriver) {
        // The user id comes from the app's store, so the wait is for the signed-in account's
        // socket.
        assertNotNull(d.waitFor(20_000) { d.backend.connected(d.appStore.getUser()!!.id).takeIf { it } })
        val list = RtcAnchorSection.INSTANCE.createFragment()
        d.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // Exactly one row is expected, because each test that calls startCall seeds Bella as its
        // only anchor in the rtc category.
        val anchors = d.waitFor(30_000) { list.view?.findViewById<RecyclerView>(AppResources.ViewIds.recommendAnchorRecycler)?.takeIf { it.adapter?.itemCount == 1 } }!!
        d.waitFor { anchors.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
    }

    /** Another user on the room socket (the address the app's config gives), signed in with its own token. */
    private fun AppDriver.socketUser(account: Backend.Account) = SocketUser(appStore.getConfig()!!.host!!.ws, backend.sign(account.id, "user"), account)

    private class SocketUser(url: String, private val token: String, account: Backend.Account) :
        WebSocketClient(URI(url), mapOf("Authorization" to "Bearer $token")), AutoCloseable {
        private val gson = Gson()
        // onMessage fills this queue on the socket's thread, and await drains it on the test
        // thread.
        private val frames = LinkedBlockingQueue<Map<String, Any>>()

        init {
            // connectBlocking returns false when the handshake fails, and check turns that into an
            // exception.
            check(connectBlocking()) { "socket not connected" }
            // The connection is bound to the account's id before the test sends any other request.
            request("BindUid", "user_id", account.id)
        }

        // Fields are key and value pairs, so request("rtcUserCreate", "aid", id) sends {_method_,
        // jwt_token, aid}. An odd count fails on the last chunk's missing value.
        fun request(method: String, vararg fields: String) =
            send(gson.toJson(mapOf("_method_" to method, "jwt_token" to token) + fields.toList().chunked(2).associate { it[0] to it[1] }))

        /** The next frame of this type, skipping others. */
        fun await(type: String): Map<String, Any> {
            // The 200 ms polls let the loop recheck its 20 s deadline. Frames of other types are
            // consumed and dropped, so a later await cannot find them.
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end) {
                val frame = frames.poll(200, java.util.concurrent.TimeUnit.MILLISECONDS) ?: continue
                if (frame["type"] == type) return frame
            }
            error("no $type frame came")
        }

        @Suppress("UNCHECKED_CAST")
        override fun onMessage(message: String) { frames.add(gson.fromJson(message, Map::class.java) as Map<String, Any>) }
        // The empty callbacks mean a dropped or failed socket shows up only as an await timeout.
        override fun onOpen(handshake: ServerHandshake) {}
        override fun onClose(code: Int, reason: String, remote: Boolean) {}
        override fun onError(ex: Exception) {}
    }
}
