/*
 * Drives the app end to end under Robolectric against an in-process Backend: each test sets up
 * accounts and room rules on the backend, signs in through AppDriver, opens an anchor's room from
 * the lobby and checks both the room's views and the backend's record of what happened. The
 * helpers share state: enterRoom sets anchor, me and home, and tapAnchor, inRoom and the
 * assertions read them afterwards, so enterRoom (or assigning anchor and me directly) must run
 * first. Most waits poll with waitFor, and a null result is treated as a timeout, which is why
 * Boolean checks are turned into values with takeIf.
 */
package com.elverel.aknkaksd.presentation.ui.room

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.ui.binding.LiveRoomBinding
import android.app.NotificationManager
import android.content.ClipboardManager
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.room.finish.RoomFinishedFragment
import com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog.PrivateRoomFragment
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.elverel.aknkaksd.ViewIds
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elverel.aknkaksd.presentation.module.main.index.IndexFragment
import com.google.android.material.tabs.TabLayout
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener

/** The live room: a signed-in user opens an anchor's room, is seen in it and talks in it. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {
    /**
     * The anchor whose room is opened; every check on room members, served streams, URLs and pass
     * checks is keyed by its id.
     */
    private lateinit var anchor: Backend.Account
    /**
     * The signed-in viewer as returned by signIn; tests change its coins directly on the backend,
     * and the app must follow.
     */
    private lateinit var me: Backend.Account

    /**
     * The activity shown right after sign-in; tapAnchor looks the lobby up in it, including on a
     * second visit after the room is left.
     */
    private lateinit var home: FragmentActivity

    /** Signs in and opens the anchor's room from the lobby's Hot list; a ticket room asks [ticket] coins and lets [preview] seconds be watched free. */
    private fun AppDriver.enterRoom(private: String? = null, ticket: Int = 0, preview: Int = 0): LiveRoomBinding {
        // The anchor is put on the backend's "hot" list before sign-in, so the lobby's Hot list
        // can contain it when it first loads.
        anchor = backend.home.anchor(backend.addAccount("13800000009", "secret9", "Bella"), "hot")
        // A password room and a ticket room use the same call, told apart by its second argument;
        // the ticket call passes an empty password and the price.
        if (private != null) backend.liveRooms.makePrivate(anchor.id, 1, private, 0)
        if (ticket > 0) backend.liveRooms.makePrivate(anchor.id, 2, "", ticket)
        // Runs even when preview is 0, so the preview length is always set for the room.
        backend.liveRooms.freePreview(anchor.id, preview)
        me = signIn()
        // Captured before tapAnchor, because screen changes once the room opens.
        home = screen as FragmentActivity
        return tapAnchor()
    }

    /** Taps the anchor in the lobby's Hot list and follows the tap into the room. */
    private fun AppDriver.tapAnchor(): LiveRoomBinding {
        // The lobby is nested: nav host, its primary navigation fragment, then that fragment's
        // children; the IndexFragment counts only once its view exists, since tabs and pager are
        // read from that view.
        val lobby = waitFor(30_000) {
            home.supportFragmentManager.findFragmentById(AppResources.ViewIds.navHostFragment)?.childFragmentManager?.primaryNavigationFragment
                ?.childFragmentManager?.fragments?.filterIsInstance<IndexFragment>()?.firstOrNull()?.takeIf { it.view != null }
        } ?: error("the lobby did not show")
        val tabs = lobby.requireView().findViewById<TabLayout>(AppResources.ViewIds.indexTabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Hot" }.select()
        val pager = lobby.requireView().findViewById<ViewPager2>(AppResources.ViewIds.indexViewPager)
        waitFor(30_000) {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so
            // this finds the current page; polling waits until its recycler has bound row 0, whose
            // anchor is the one opened.
            lobby.childFragmentManager.findFragmentByTag("f${pager.adapter!!.getItemId(pager.currentItem)}")?.view?.findViewById<RecyclerView>(AppResources.ViewIds.recommendAnchorRecycler)
                ?.findViewHolderForAdapterPosition(0)
        }!!.itemView.performClick()
        // follow() must report true, otherwise the test stops here with this message.
        check(follow()) { "the room did not open" }
        // The binding wraps the first child of the activity's content view, so the room layout
        // must be that root view.
        return LiveRoomBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Returns the viewer's id once the backend lists it among the anchor's members, or null on
     * timeout; callers that ignore the result use it only as a wait.
     */
    private fun AppDriver.inRoom() = waitFor(30_000) { me.id.takeIf { it in backend.roomMembers(anchor.id) } }

    /**
     * The fragment in the current screen's overlay container, where the pass dialog and the
     * finished screen appear; null when nothing is shown there.
     */
    private fun AppDriver.overlay() = (screen as FragmentActivity).supportFragmentManager.findFragmentById(AppResources.ViewIds.overlay)

    /**
     * Opens the input dialog from the footer, optionally switches it to barrage before typing,
     * then sends; the dialog is returned so callers can check whether it stayed open.
     */
    private fun AppDriver.say(room: LiveRoomBinding, text: String, barrage: Boolean = false): StreamInputDialog {
        room.footer.actionButton.performClick()
        idle()
        // single() throws unless exactly one input dialog is attached, so idle() above must let it
        // be added first.
        val dialog = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StreamInputDialog>().single()
        if (barrage) dialog.requireView().findViewById<android.view.View>(ViewIds.chatInputSwitch).performClick()
        dialog.requireView().findViewById<EditText>(ViewIds.chatInputMessage).setText(text)
        dialog.requireView().findViewById<android.view.View>(ViewIds.chatInputImageTwo).performClick()
        idle()
        return dialog
    }

    @Test fun theViewerIsInTheRoomAndItsAudience() = AppDriver().use { d ->
        val room = d.enterRoom()
        assertNotNull("the stand-in sees the viewer in the room", d.waitFor(30_000) { me.id.takeIf { it in d.backend.roomMembers(anchor.id) } })
        assertNotNull("the audience shows the viewer", d.waitFor(30_000) {
            (room.footer.chatRecycler.adapter as AudienceAdapter).currentList.firstOrNull { it.id == me.id }
        })
        assertEquals(room.footer.nameText.text.toString(), "Bella")
        // The pull URL is the backend's base URL plus "live/<anchor id>.flv"; for an anchor id 7
        // it ends in "live/7.flv".
        assertEquals("the player is given the room's pull URL", d.backend.url() + "live/${anchor.id}.flv",
            room.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertNotNull("the player fetched the stream", d.waitFor(30_000) { anchor.id.takeIf { it in d.backend.liveRooms.streamsServed } })
    }

    @Test fun aPublicMessageComesBackIntoTheChat() = AppDriver().use { d ->
        val room = d.enterRoom()
        d.waitFor(30_000) { me.id.takeIf { it in d.backend.roomMembers(anchor.id) } }
        d.say(room, "hello room")
        // A lambda, so each poll re-reads the chat list's current children; every child is
        // expected to be a TextView.
        val lines = { (0 until room.chatList.childCount).map { (room.chatList.getChildAt(it) as android.widget.TextView).text.toString() } }
        // Chat lines carry the sender's name, "Ann", which these tests expect for the signed-in
        // viewer.
        assertNotNull("the stand-in echoes the line into the chat", d.waitFor(30_000) { lines().firstOrNull { it == "Ann: hello room" } })
        assertNotNull("the room's welcome shows as its text", d.waitFor(30_000) { lines().firstOrNull { it == "Welcome to the room of Bella" } })
        assertNotNull("the viewer's entrance shows as a line", d.waitFor(30_000) { lines().firstOrNull { it == "Ann came in" } })
    }

    @Test fun aPaidBarrageTakesItsPriceOffTheCoins() = AppDriver().use { d ->
        d.backend.addAccount("13800000000", "secret1", "Ann").coins = 20
        val room = d.enterRoom()
        d.inRoom()
        val money = (d.screen as PlayerActivity).localDataManager
        // Waiting for the app's cached balance to read 20 first means any later drop can only come
        // from the barrage.
        d.waitFor(30_000) { money.getUserMoney()?.coinbalance?.takeIf { it == 20 } } ?: error("the app did not load the coins")
        d.say(room, "flying", barrage = true)
        // With a price p the backend must show 20 - p; the app's own balance is then expected to
        // reach the same figure.
        assertNotNull(d.waitFor(30_000) { me.coins.takeIf { it == 20 - standin.RoomRoutes.BARRAGE_PRICE } })
        assertNotNull("the app's balance follows", d.waitFor(30_000) { money.getUserMoney()?.coinbalance?.takeIf { it == 20 - standin.RoomRoutes.BARRAGE_PRICE } })
    }

    @Test fun anEmptyMessageIsNotSent() = AppDriver().use { d ->
        val room = d.enterRoom()
        d.inRoom()
        val dialog = d.say(room, "")
        assertTrue("the input stays open", dialog.isAdded)
        // A block that always yields null just waits the full two seconds, giving a wrongly sent
        // line time to arrive.
        d.waitFor(2_000) { null }
        assertTrue("nothing of the viewer's reached the chat", (0 until room.chatList.childCount)
            .none { (room.chatList.getChildAt(it) as android.widget.TextView).text.startsWith("Ann:") })
    }

    @Test fun aPrivateRoomRefusesAWrongPasswordAndOpensWithTheRightOne() = AppDriver().use { d ->
        d.enterRoom(private = "open sesame")
        // The password prompt appears in the overlay before the viewer is admitted.
        assertNotNull(d.waitFor(30_000) { d.overlay() as? PrivateRoomFragment })
        fun enter(password: String) {
            val pass = d.overlay()!!.requireView()
            pass.findViewById<EditText>(com.example.live.spring.R.id.privatePassword).setText(password)
            pass.findViewById<android.view.View>(com.example.live.spring.R.id.privateConfirm).performClick()
            d.idle()
        }
        enter("guess")
        // After a wrong password the prompt must still show and the viewer must not be a member
        // three seconds later.
        d.waitFor(3_000) { null }
        assertTrue(d.overlay() is PrivateRoomFragment && me.id !in d.backend.roomMembers(anchor.id))
        enter("open sesame")
        assertNotNull(d.inRoom())
        assertEquals(null, d.overlay())
    }

    @Test fun aTicketIsPaidOnceAndKeptForTheNextVisit() = AppDriver().use { d ->
        val room = d.enterRoom(ticket = 10)
        // Coins are set after enterRoom, since me is only assigned there, but before the ticket is
        // confirmed.
        me.coins = 20
        // Confirming buys the ticket: 20 coins minus the price of 10 leaves 10.
        d.waitFor(30_000) { d.overlay() as? PrivateRoomFragment }!!.requireView().findViewById<android.view.View>(com.example.live.spring.R.id.privateConfirm).performClick()
        assertNotNull(d.inRoom())
        assertEquals(10, me.coins)
        // The room is left and then tapAnchor runs again against home, the activity captured on
        // sign-in.
        room.footer.badgeImage.performClick()
        val again = d.tapAnchor()
        assertNotNull("the kept ticket plays the room", d.waitFor(30_000) { again.playerView.player?.currentMediaItem })
        // One pass check in total means the second visit used the kept ticket without asking the
        // backend again.
        assertEquals("no second pass was asked for", 1, d.backend.liveRooms.passChecks(anchor.id))
        assertEquals(null, d.overlay())
        assertEquals(10, me.coins)
    }

    @Test fun theFreePreviewCountsDownThenAsksForTheTicket() = AppDriver().use { d ->
        val room = d.enterRoom(ticket = 10, preview = 6)
        // pass() is called on every poll; the status text starts with "Free preview" while the 6
        // seconds run.
        assertNotNull("the preview plays and counts down", d.waitFor(30_000) { d.pass(); room.statusText.text.takeIf { it.startsWith("Free preview") } })
        val pass = d.waitFor(30_000) { d.pass(); d.overlay() as? PrivateRoomFragment }
        assertNotNull("then the ticket is asked for", pass)
        // Coins arrive only now, so the purchase finds 20 and leaves 20 - 10 = 10.
        me.coins = 20
        pass!!.requireView().findViewById<android.view.View>(com.example.live.spring.R.id.privateConfirm).performClick()
        assertNotNull("the bought ticket plays the room on", d.waitFor(30_000) { d.pass(); room.playerView.player?.isPlaying?.takeIf { it } })
        assertEquals(10, me.coins)
    }

    /**
     * Fakes an upward drag at the horizontal centre, 30% down the root: down, moves of 30 and 60
     * pixels up, then up, 16 ms apart, all sharing one down time t.
     */
    private fun swipeUp(room: LiveRoomBinding) {
        val (x, y, t) = Triple(room.root.width / 2f, room.root.height * 0.3f, SystemClock.uptimeMillis())
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)
            .forEachIndexed { i, (action, dy) -> room.root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, action, x, y - dy, 0)) }
    }

    /**
     * Cora is listed before Bella, so row 0 opens Cora's room and one swipe must reach Bella, the
     * anchor.
     */
    @Test fun swipingUpOpensTheNextAnchorOfTheList() = AppDriver().use { d ->
        val first = d.backend.home.anchor(d.backend.addAccount("13800000008", "secret8", "Cora"), "hot")
        val room = d.enterRoom()
        d.waitFor(30_000) { me.id.takeIf { it in d.backend.roomMembers(first.id) } }
        swipeUp(room)
        assertNotNull("the next anchor's room is entered", d.inRoom())
        // The same binding is read, so the swipe must update the room's views in place.
        assertEquals("Bella", room.footer.nameText.text.toString())
        // Entering the next room must also remove the viewer from the previous one.
        assertTrue("the first room was left", me.id !in d.backend.roomMembers(first.id))
        assertNotNull("the player is given the next room's pull URL", d.waitFor(30_000) {
            room.playerView.player?.currentMediaItem?.localConfiguration?.uri?.toString()?.takeIf { it == d.backend.url() + "live/${anchor.id}.flv" }
        })
        assertNotNull("the player fetched the next room's stream", d.waitFor(30_000) { anchor.id.takeIf { it in d.backend.liveRooms.streamsServed } })
    }

    @Test fun anAnchorTheLastRoomLoadedIsReachedByTheNextSwipe() = AppDriver().use { d ->
        val first = d.backend.home.anchor(d.backend.addAccount("13800000008", "secret8", "Cora"), "hot")
        val room = d.enterRoom()
        d.waitFor(30_000) { me.id.takeIf { it in d.backend.roomMembers(first.id) } }
        // Dana is listed only after the lobby loaded, so she can be reached only if the list loads
        // more on reaching its end.
        val later = d.backend.home.anchor(d.backend.addAccount("13800000007", "secret7", "Dana"), "hot")
        swipeUp(room)
        assertNotNull("the last anchor of the list is entered", d.inRoom())
        assertNotNull("the anchor loaded on reaching the end is entered", d.waitFor(30_000) {
            // Keeps swiping on each poll until the viewer shows up among Dana's members.
            d.pass(); swipeUp(room); me.id.takeIf { it in d.backend.roomMembers(later.id) }
        })
    }

    @Test fun aViewerWithAPeerageIsSeenEnteringTheRoom() = AppDriver().use { d ->
        val room = d.enterRoom()
        d.inRoom()
        val bob = d.backend.addAccount("13800000007", "secret7", "Bob")
        d.backend.inRoom.peerages[bob.id] = 6
        // A second client connects to the socket host from the app's own config, joining as Bob
        // beside the app.
        val other = OkHttpClient().newWebSocket(Request.Builder().url((d.screen as PlayerActivity).localDataManager.getConfig()!!.host.ws).build(), object : WebSocketListener() {})
        // The login names the room and carries a token the backend signed for Bob with the "user"
        // role.
        other.send("""{"_method_":"login","room_id":"${anchor.id}","jwt_token":"${d.backend.sign(bob.id, "user")}"}""")
        val entrance = d.waitFor(30_000) { room.root.findViewById<android.view.View>(AppResources.ViewIds.login_view)?.takeIf { it.visibility == android.view.View.VISIBLE } }
        // Closed before asserting so a failing check doesn't leave the socket open.
        other.close(1000, null)
        assertNotNull("the room shows Bob's entrance", entrance)
        // The entrance view's rank, nickname and mount lines, read in that order.
        assertEquals(listOf("Duke", "Bob", "乘坐Dragon来了"), listOf(AppResources.ViewIds.peerage_login_name, AppResources.ViewIds.peerage_login_nickname, AppResources.ViewIds.peerage_login_mount)
            .map { entrance!!.findViewById<android.widget.TextView>(it).text.toString() })
    }

    @Test fun aKickedViewerLeavesTheRoom() = AppDriver().use { d ->
        d.enterRoom()
        d.inRoom()
        // The kick comes from the backend, so the app must learn of it from its room connection.
        d.backend.liveRooms.kick(anchor.id, me.id)
        // The room activity must finish on its own and toast why.
        assertNotNull(d.waitFor(30_000) { d.screen.isFinishing.takeIf { it } })
        assertEquals("you were removed from the room", ShadowToast.getTextOfLatestToast())
    }

    @Test fun shareCopiesTheRoomsShareText() = AppDriver().use { d ->
        val room = d.enterRoom()
        room.footer.iconImage.performClick()
        val clipboard = d.app.getSystemService(ClipboardManager::class.java)
        val text = d.waitFor(30_000) { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }
        // Share text is "Watch <name> live now: " plus the base URL and "room/<anchor id>".
        assertEquals("Watch Bella live now: ${d.backend.url()}room/${anchor.id}", text)
    }

    @Test fun endingTheStreamShowsTheFinishedScreen() = AppDriver().use { d ->
        d.enterRoom()
        d.inRoom()
        // Ending the stream on the backend must swap the room for the finished screen in the
        // overlay.
        d.backend.liveRooms.endStream(anchor.id)
        assertNotNull(d.waitFor(30_000) { d.overlay() as? RoomFinishedFragment })
    }

    @Test fun theAnchorIsLiveNotificationOpensTheRoom() = AppDriver().use { d ->
        anchor = d.backend.addAnchor("13800000009", "secret9", "Bella")
        me = d.signIn()
        val notifications = shadowOf(d.app.getSystemService(NotificationManager::class.java))
        // Up to 30 rounds, each sending a live push and waiting a second; the first posted
        // notification ends the loop, and none after 30 gives null.
        val posted = (1..30).firstNotNullOfOrNull {
            d.backend.liveRooms.notifyLive(anchor, me)
            d.waitFor(1_000) { notifications.allNotifications.firstOrNull() }
        }
        assertNotNull("a notify push posts a notification", posted)
        // Robolectric's shadow exposes the intent inside the notification's PendingIntent, which
        // is opened as if tapped.
        d.open(shadowOf(posted!!.contentIntent).savedIntent)
        // The player must be opened for the notified anchor.
        assertEquals(anchor.id, (d.screen as PlayerActivity).getAnchorId())
    }
}
