/*
 * Tests actions inside a live room. enterRoom creates an anchor and a viewer on d.backend, signs
 * in, waits until the home has stored the gifts and the coin balance, then starts PlayerActivity
 * and waits until the backend counts the viewer in the room. The fields anchor, me and appStore
 * are set only by enterRoom and read by the other helpers, so every test calls it first. dialog()
 * finds a DialogFragment anywhere in the activity's fragment tree, and withText finds a view by
 * its exact text. joinRoom puts another account in the room through its own WebSocket, so it shows
 * in the audience, on the user card and in room management. Each test then checks both the screen
 * and the backend's records.
 */
package com.elverel.aknkaksd.presentation.ui.room

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ui.binding.LiveRoomBinding
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.entities.MessageType
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainFragment
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType
import com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageDialog
import com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageViewModel
import androidx.lifecycle.ViewModelProvider
import com.elverel.aknkaksd.presentation.ui.room.manage.TimeInputDialog
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.presentation.ui.room.player.player.coupon.CouponsListDialog
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankDialog
import com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatDialog
import com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatViewModel
import com.elverel.aknkaksd.presentation.ui.chat.im.ChatDetailsActivity
import androidx.core.view.isVisible
import com.elverel.aknkaksd.presentation.ui.room.send_gift.GiftPeerageFragment
import com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftDialog
import com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftFragment
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.ListDialogFragment
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.TextInputDialog
import com.elverel.aknkaksd.presentation.ui.widget.userinfo.UserInfoSheetDialog
import com.example.live.spring.R
import com.google.gson.Gson
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Backend
import standin.InRoomRoutes
import java.net.URI
import java.util.concurrent.ConcurrentHashMap

/** In the live room: gifts, the peerage page, the fan club, the seat ranking, the user card, the room's management and the in-stream chat with a deposit agent. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InRoomTest {
    /**
     * The backend account whose room is entered; set by enterRoom.
     */
    private lateinit var anchor: Backend.Account
    /**
     * The signed-in viewer. Its coins are set before sign-in, so the home loads that balance.
     */
    private lateinit var me: Backend.Account
    /**
     * The main activity's local store, which tests read for gifts, balance, the socket host and
     * depositId. Being lateinit, it throws if read before enterRoom.
     */
    private lateinit var appStore: LocalDataManager

    /** Signs in with [coins] (after [setUp] of the stand-in) and opens the anchor's room as a tap in the Hot list does, once the home has the gifts and the balance. */
    private fun AppDriver.enterRoom(coins: Int, setUp: () -> Unit = {}): LiveRoomBinding {
        anchor = backend.addAnchor("13800000009", "secret9", "Bella")
        me = backend.addAccount("13800000000", "secret1", "Ann").apply { this.coins = coins }
        // setUp runs after both accounts exist and before sign-in. It can therefore use anchor and
        // me, and whatever it seeds is in place when the home and the room load.
        setUp()
        signIn()
        // The store is read right after sign-in, while the screen is still the main activity; on
        // any other screen the cast would throw.
        appStore = (screen as MainNavGraphActivity).localDataManager
        // Waits for both the gifts and a balance equal to coins, because the gift panel and the
        // balance checks in the room read them from this store.
        waitFor(30_000) { appStore.getGifts().takeIf { it.isNotEmpty() && appStore.getUserMoney()?.coinbalance == coins } } ?: error("the home did not load gifts and coins")
        val summary = HotAnchorSummary().apply { id = anchor.id; nickname = anchor.nickname; currentRoomNum = anchor.id; online = 1 }
        PlayerActivity.start(screen as FragmentActivity, summary, DistrictType.Hot)
        // follow() moves the driver to the started room, and a false result fails the test.
        check(follow()) { "the room did not open" }
        waitFor(30_000) { me.id.takeIf { it in backend.roomMembers(anchor.id) } } ?: error("not in the room")
        // The room layout is bound from the first child of the content view.
        return LiveRoomBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Flattens this manager's fragments together with all of their child fragments, recursively
     * and with each parent before its children, so dialogs opened from inside other dialogs are
     * found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The shown dialog of this class, opened by the activity or by another dialog. */
    private inline fun <reified T : DialogFragment> AppDriver.dialog(): T =
        waitFor(30_000) { (screen as FragmentActivity).supportFragmentManager.all().filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }
            ?: error("no ${T::class.java.simpleName}")

    /**
     * Searches depth-first, starting with the view itself, for the first TextView whose text
     * equals text exactly. Buttons count because they are TextViews. Returns null when nothing
     * matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Opens the gift panel and selects the gift named [name] on its first tab. */
    private fun AppDriver.selectGift(room: LiveRoomBinding, name: String): View {
        // Tapping the panel opens SendGiftDialog. The wait below runs until its SendGiftFragment
        // view contains the named gift.
        room.giftPanel.root.performClick()
        val tab = waitFor(30_000) { dialog<SendGiftDialog>().childFragmentManager.fragments.filterIsInstance<SendGiftFragment>().firstOrNull()?.view?.takeIf { it.withText(name) != null } }
            ?: error("the gift panel shows no $name")
        // Walks up from the gift's label, the label included, to the first clickable ancestor,
        // which is the one that handles the tap. first throws if no view on the way is clickable.
        generateSequence(tab.withText(name)) { it.parent as? View }.first { it.isClickable }.performClick()
        // pass() lets the selection take effect before the caller taps send.
        pass()
        return tab
    }

    /**
     * Casts every child of the chat list to TextView, so a row of any other type would throw.
     */
    private fun AppDriver.roomText(room: LiveRoomBinding) = (0 until room.chatList.childCount).map { (room.chatList.getChildAt(it) as TextView).text.toString() }

    @Test fun aGiftTakesItsPriceAndShowsInTheRoom() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 100)
        val tab = d.selectGift(room, "Heart")
        tab.findViewById<View>(R.id.tvSendGift).performClick()
        // Heart costs 10 here: the 100 coins drop to 90, and the anchor gains the same 10 as
        // points.
        assertNotNull("the stand-in took the price", d.waitFor(30_000) { me.coins.takeIf { it == 90 } })
        assertEquals(10, anchor.points)
        assertNotNull("the room shows the gift", d.waitFor(30_000) { d.roomText(room).firstOrNull { "Heart" in it } })
        // After pass(), the count checks that the single gift did not produce two lines.
        d.pass()
        assertEquals("one line for one gift", 1, d.roomText(room).count { "Heart" in it })
    }

    @Test fun withTooFewCoinsTheGiftIsRefusedAndTheTopUpOpens() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 5)
        val tab = d.selectGift(room, "Car")
        tab.findViewById<View>(R.id.tvSendGift).performClick()
        // With 5 coins the app refuses Car. me.coins staying 5 shows that no charge reached the
        // backend.
        d.idle()
        assertEquals(d.app.getString(R.string.insufficient_balance), ShadowToast.getTextOfLatestToast())
        assertEquals(5, me.coins)
        // tvTopUp starts the top-up screen as a new activity, which follow() moves to.
        tab.findViewById<View>(R.id.tvTopUp).performClick()
        check(d.follow()) { "the top-up screen did not open" }
        assertNotNull(d.waitFor(30_000) { d.destination() as? TopupMainFragment })
    }

    @Test fun aPeerageIsBoughtOnItsPage() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 0)
        room.giftPanel.root.performClick()
        val gifts = d.dialog<SendGiftDialog>()
        // Tab index 1 is the peerage tab. Its fragment appears in the dialog's child manager once
        // the tab is selected.
        gifts.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val peerages = d.waitFor(30_000) { gifts.childFragmentManager.fragments.filterIsInstance<GiftPeerageFragment>().firstOrNull()?.view } ?: error("no peerage tab")
        val list = peerages.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.itemList)
        // Selects the first peerage. footerText then opens a page whose url carries the anchor's
        // id.
        d.waitFor { list.getChildAt(0) }!!.performClick()
        d.pass()
        peerages.findViewById<View>(R.id.footerText).performClick()
        val page = d.waitFor(30_000) { shadowOf(d.app).nextStartedActivity } ?: error("no peerage page")
        assertEquals(d.backend.url() + "peerage?anchor_id=" + anchor.id, page.getStringExtra("url"))
    }

    @Test fun joiningTheFanClubChargesItsPriceAndShowsTheMembership() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 100)
        // badgeText opens the fan club dialog, and R.id.hyjq is the control tapped there to join.
        room.footer.badgeText.performClick()
        d.idle()
        val join = ShadowDialog.getLatestDialog()
        join.findViewById<View>(R.id.hyjq).performClick()
        d.pass()
        val pay = ShadowDialog.getLatestDialog()
        assertEquals("enough coins go straight to paying", d.app.getString(com.elverel.aknkaksd.R.string.topUP), pay.findViewById<TextView>(R.id.coinId).text.toString())
        // With 100 coins the payment dialog offers paying directly, and qx3 is the control that
        // confirms it.
        pay.findViewById<View>(R.id.qx3).performClick()
        assertNotNull("the stand-in made a member", d.waitFor(30_000) { d.backend.inRoom.fanClubs[me.id]?.takeIf { it.anchorId == anchor.id } })
        // Worked number: the 100 starting coins minus FAN_CLUB_PRICE.
        assertEquals(100 - InRoomRoutes.FAN_CLUB_PRICE, me.coins)
        // The membership dialog is recognised by coinId showing ticket_grab, and its msg must
        // include the price.
        val joined: Dialog = d.waitFor(30_000) { ShadowDialog.getLatestDialog().takeIf { it.findViewById<TextView>(R.id.coinId)?.text == d.app.getString(R.string.ticket_grab) } }
            ?: error("no membership shown")
        assertTrue(joined.findViewById<TextView>(R.id.msg).text.contains(InRoomRoutes.FAN_CLUB_PRICE.toString()))
        d.pass()
        room.footer.badgeText.performClick()
        // Reopening as a member: the join control must be gone, and the level reads Lv.1.
        val member = d.waitFor(30_000) { ShadowDialog.getLatestDialog().takeIf { it.isShowing && it.findViewById<View>(R.id.hyjq) != null } } ?: error("no fan club dialog")
        assertEquals("a member is not offered joining", View.GONE, member.findViewById<View>(R.id.hyjq).visibility)
        assertEquals("Lv.1", member.findViewById<TextView>(R.id.ewlv).text.toString())
    }

    @Test fun theSeatRankListsTheGiversByWhatTheyGave() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 100)
        val bob = d.backend.addAccount("13800000001", "secret2", "Bob")
        // Gift totals are seeded directly as Ann 10 and Bob 30, so Bob, with the larger amount, is
        // expected first.
        d.backend.received.computeIfAbsent(anchor.id) { java.util.concurrent.ConcurrentHashMap() }.apply { put(me.id, 10); put(bob.id, 30) }
        room.footer.scoreText.performClick()
        val rank = d.dialog<RoomSeatRankDialog>()
        // Waits until the adapter snapshot holds both givers.
        val rows = d.waitFor(30_000) { rank.adapter.snapshot().items.takeIf { it.size == 2 } } ?: error("no ranking")
        assertEquals(listOf("Bob", "Ann"), rows.map { it.nickname })
    }

    /** Another user in the anchor's room: a second room socket, logged in to it. */
    private fun AppDriver.joinRoom(account: Backend.Account) {
        // Signs a token for the account with the role user. The socket below authenticates with it
        // twice: in the Authorization header and in the login message.
        val token = backend.sign(account.id, "user")
        // Opens a second WebSocket to the ws host from the stored config. connectBlocking must
        // succeed before the login message naming the anchor's room is sent.
        object : WebSocketClient(URI(appStore.getConfig()!!.host!!.ws), mapOf("Authorization" to "Bearer $token")) {
            override fun onOpen(handshake: ServerHandshake) {}
            override fun onMessage(message: String) {}
            override fun onClose(code: Int, reason: String, remote: Boolean) {}
            override fun onError(ex: Exception) {}
        }.apply { check(connectBlocking()) }.send(Gson().toJson(mapOf("_method_" to "login", "jwt_token" to token, "room_id" to anchor.id)))
        // The wait confirms that the backend added the account to the room.
        waitFor(30_000) { account.id.takeIf { it in backend.roomMembers(anchor.id) } } ?: error("${account.nickname} is not in the room")
    }

    /** Taps the user in the room's audience and returns their card, once it shows them. */
    private fun AppDriver.openCard(room: LiveRoomBinding, user: Backend.Account): View {
        val list = room.footer.chatRecycler
        // On each try the helper passes 50 ms so the audience can update and finds the user's
        // index in the adapter's current list; -1 keeps polling. It then scrolls there so a view
        // holder gets bound, and returns that holder.
        waitFor(30_000) {
            pass(50)
            (list.adapter as AudienceAdapter).currentList.indexOfFirst { it.id == user.id }.takeIf { it >= 0 }?.let { list.scrollToPosition(it); pass(50); list.findViewHolderForAdapterPosition(it) }
        }?.itemView?.performClick() ?: error("${user.nickname} is not in the audience")
        // The card is the first child fragment of UserInfoSheetDialog. The wait lasts until the
        // card shows the user's nickname.
        return waitFor(30_000) { dialog<UserInfoSheetDialog>().childFragmentManager.fragments.firstOrNull()?.view?.takeIf { it.withText(user.nickname) != null } }
            ?: error("no card of ${user.nickname}")
    }

    /** Opens the room's management of the user from their card. */
    private fun AppDriver.manage(room: LiveRoomBinding, user: Backend.Account): View {
        // The card's manage button is found by its string. The !! fails when the card offers no
        // management.
        openCard(room, user).withText(app.getString(R.string.user_card_manage))!!.performClick()
        return dialog<RoomManageDialog>().requireView()
    }

    @Test fun theUserCardShowsAViewerAndFollowingWorks() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 0)
        val bob = d.backend.addAccount("13800000001", "secret2", "Bob")
        d.joinRoom(bob)
        val card = d.openCard(room, bob)
        // The id appears through the user_card_id format string.
        assertNotNull(card.withText(d.app.getString(R.string.user_card_id, bob.id)))
        card.withText(d.app.getString(R.string.user_card_follow))!!.performClick()
        // The backend's me.follows must gain Bob's id, and after that the card's button reads the
        // followed string.
        assertNotNull("the stand-in has the follow", d.waitFor(30_000) { me.follows.takeIf { bob.id in it } })
        assertNotNull(d.waitFor(30_000) { card.withText(d.app.getString(R.string.user_card_followed)) })
    }

    @Test fun aUserCardOpenWhileThePhoneTurnsClosesAndTheRoomStays() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 0)
        val bob = d.backend.addAccount("13800000001", "secret2", "Bob")
        d.joinRoom(bob)
        d.openCard(room, bob)
        // turn() rotates the screen, and the screen afterwards must still be the room.
        assertTrue(d.turn() is PlayerActivity)
        // After the recreation, no UserInfoSheetDialog remains anywhere in the fragment tree.
        assertNotNull(d.waitFor { true.takeIf { (d.screen as FragmentActivity).supportFragmentManager.all().none { it is UserInfoSheetDialog } } })
    }

    @Test fun anAdminKicksAViewerOutOfTheRoom() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 0) { d.backend.manage.admins.computeIfAbsent(anchor.id) { ConcurrentHashMap.newKeySet() }.add(me.id) }
        val bob = d.backend.addAccount("13800000001", "secret2", "Bob")
        d.joinRoom(bob)
        val kick = d.manage(room, bob).findViewById<View>(R.id.btnKickUser)
        // Waits until the kick button is visible before tapping it.
        d.waitFor(30_000) { kick.takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        assertNotNull("the stand-in took Bob out", d.waitFor(30_000) { Unit.takeIf { bob.id !in d.backend.roomMembers(anchor.id) } })
    }

    @Test fun aViewerMadeAdminAfterTheManagementOpenedTwiceIsListedOnce() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 0) { d.backend.manage.superAdmins.add(me.id) }
        val bob = d.backend.addAccount("13800000001", "secret2", "Bob")
        d.joinRoom(bob)
        // Management is opened, dismissed and opened again before Bob is made admin, and the admin
        // list must still hold him only once.
        d.manage(room, bob)
        d.dialog<RoomManageDialog>().dismiss()
        d.pass()
        val add = d.manage(room, bob).findViewById<View>(R.id.btnAddManager)
        d.waitFor(30_000) { d.pass(50); add.takeIf { it.isEnabled && it.isShown } }?.performClick() ?: error("no admin button")
        d.waitFor(30_000) { bob.id.takeIf { it in d.backend.manage.admins[anchor.id].orEmpty() } } ?: error("Bob was not made admin")
        // The list comes from the activity-scoped RoomManageViewModel, which outlives the
        // dismissed dialogs.
        val admins = ViewModelProvider(d.screen as FragmentActivity)[RoomManageViewModel::class.java].adminList
        d.waitFor(30_000) { d.pass(50); admins.value?.takeIf { list -> list.any { it.id == bob.id } } } ?: error("Bob is not listed")
        // One more pass() lets any further update arrive before the count.
        d.pass()
        assertEquals(1, admins.value!!.count { it.id == bob.id })
    }

    /** As a super admin: warns the anchor (minutes and reason), then reports a viewer with typed words. */
    @Test fun aWarningAndAReportReachTheStandInWithTheTypedReason() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 0) { d.backend.manage.superAdmins.add(me.id) }
        // Joining as the anchor puts the anchor in the audience, so its card and management can be
        // opened.
        d.joinRoom(anchor)
        d.manage(room, anchor).findViewById<View>(R.id.btnWarnAnchor).performClick()
        val warn = d.dialog<TimeInputDialog>().requireView()
        warn.findViewById<EditText>(R.id.etTime).setText("5")
        warn.findViewById<EditText>(R.id.etWarn).setText("no music rights")
        warn.findViewById<View>(R.id.btnOk).performClick()
        val warning = d.waitFor(30_000) { d.backend.manage.warnings.firstOrNull() } ?: error("no warning")
        // Worked number: the 5 typed minutes are sent as level "300", which equals 5 × 60.
        assertEquals(listOf(anchor.id, "300", "no music rights"), listOf(warning["anchor_id"], warning["level"], warning["reason"]))

        val bob = d.backend.addAccount("13800000001", "secret2", "Bob")
        d.joinRoom(bob)
        d.manage(room, bob).findViewById<View>(R.id.btnReportUser).performClick()
        // Choosing Other opens a text input for the remark, and the report is sent with type
        // other.
        d.waitFor(30_000) { d.dialog<ListDialogFragment>().view?.withText("Other") }!!.performClick()
        val input = d.dialog<TextInputDialog>().requireView()
        input.findViewById<EditText>(R.id.buttonEditInput).setText("spam links")
        input.findViewById<View>(R.id.buttonEditConfirm).performClick()
        val report = d.waitFor(30_000) { d.backend.manage.reports.firstOrNull() } ?: error("no report")
        assertEquals(listOf(bob.id, anchor.id, "other", "spam links"), listOf(report["user_id"], report["room_id"], report["type"], report["remark"]))
    }

    @Test fun aWarningWithoutAReasonIsNotSent() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 0) { d.backend.manage.superAdmins.add(me.id) }
        d.joinRoom(anchor)
        d.manage(room, anchor).findViewById<View>(R.id.btnWarnAnchor).performClick()
        val warn = d.dialog<TimeInputDialog>().requireView()
        warn.findViewById<EditText>(R.id.etTime).setText("5")
        // Only the minutes are typed. The refusal is the toast, and no warning reaches the
        // backend.
        warn.findViewById<View>(R.id.btnOk).performClick()
        d.idle()
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast())
        assertTrue(d.backend.manage.warnings.isEmpty())
    }

    @Test fun anActivatedCouponMakesTheNextBarrageFree() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 0)
        // The backend gives me a coupon for BarrageMessage.
        val coupon = d.backend.inRoom.giveCoupon(me, "BarrageMessage")
        room.footer.hintText.performClick()
        val list = d.dialog<CouponsListDialog>().requireView().findViewById<RecyclerView>(R.id.couponsList)
        // Tapping the first coupon's background activates it, and a set activatedAt shows that the
        // backend recorded this.
        d.waitFor(30_000) { list.getChildAt(0) }!!.findViewById<View>(R.id.background).performClick()
        assertNotNull("the stand-in activated it", d.waitFor(30_000) { coupon.activatedAt })
        d.pass()
        room.footer.actionButton.performClick()
        val input = d.dialog<StreamInputDialog>().requireView()
        // chatInputSwitch switches the input to a barrage, and chatInputImageTwo is then tapped to
        // send.
        input.findViewById<View>(R.id.chatInputSwitch).performClick()
        input.findViewById<EditText>(R.id.chatInputMessage).setText("free flight")
        input.findViewById<View>(R.id.chatInputImageTwo).performClick()
        assertNotNull("the barrage shows in the room", d.waitFor(30_000) { d.roomText(room).firstOrNull { "free flight" in it } })
        assertTrue(coupon.used)
        // Coins stay at 0 while the coupon is used, so the barrage was paid by the coupon.
        assertEquals(0, me.coins)
        val player = d.screen as PlayerActivity
        // Once the app drops the coupon, the barrage hint shows the price again, including
        // BARRAGE_PRICE.
        assertNotNull("the app drops the used coupon", d.waitFor(30_000) { Unit.takeIf { !player.hasCoupon(MessageType.BARRAGE) } })
        room.footer.actionButton.performClick()
        val again = d.dialog<StreamInputDialog>().requireView()
        again.findViewById<View>(R.id.chatInputSwitch).performClick()
        assertEquals("弹幕收费${standin.RoomRoutes.BARRAGE_PRICE}金币/条", again.findViewById<EditText>(R.id.chatInputMessage).hint.toString())
    }

    @Test fun theInStreamChatOpensTheDepositAgentsChatAndRecordsTheDeposit() = AppDriver().use { d ->
        lateinit var agent: Backend.Account
        val room = d.enterRoom(coins = 0) {
            // setUp makes Dave a deposit agent and sends me a message before sign-in, so the
            // in-stream chat has one unread message when the room opens.
            agent = d.backend.addAccount("13800000005", "secret5", "Dave").also { d.backend.inRoom.depositAgents += it }
            d.backend.im.send(agent, me, "Hi, I take deposits")
        }
        // Waits up to 60 seconds for the carousel's indicator to show 1. Its parent is the entry
        // that is tapped.
        val unread = d.waitFor(60_000) { room.profileCard.carousel.findViewById<TextView>(R.id.tvIndicator)?.takeIf { it.isVisible && it.text == "1" } }
            ?: error("the in-stream chat shows no unread message")
        (unread.parent as View).performClick()
        val dialog = d.dialog<StreamChatDialog>()
        // agentChatId must hold the agent's id as an Int.
        assertEquals(agent.id.toInt(), d.waitFor(30_000) { (dialog.uiState as StreamChatViewModel).agentChatId.value })
        // Waits until the list shows two deposit options. The second one opens the agent's chat.
        val options = d.waitFor { dialog.requireBinding().list.takeIf { it.childCount == 2 } } ?: error("no deposit options")
        options.getChildAt(1).performClick()
        check(d.follow()) { "the agent's chat did not open" }
        assertEquals(ChatDetailsActivity::class.java, d.screen.javaClass)
        assertEquals(agent.id.toInt(), d.screen.intent.getIntExtra("chatId", 0))
        // The store's depositId is set to the agent's id.
        assertEquals(agent.id.toInt(), appStore.depositId)
        // The chat screen shows the earlier message as the sender's nickname, a colon and the
        // text.
        assertNotNull(d.waitFor(30_000) { d.screen.findViewById<View>(android.R.id.content).withText("Dave: Hi, I take deposits") })
    }
}
