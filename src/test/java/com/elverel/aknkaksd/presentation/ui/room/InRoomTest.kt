package com.elverel.aknkaksd.presentation.ui.room

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.binding.LiveRoomBinding
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainFragment
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankDialog
import com.elverel.aknkaksd.presentation.ui.room.send_gift.GiftPeerageFragment
import com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftDialog
import com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftFragment
import com.example.live.spring.R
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

/** In the live room: gifts, the peerage page, the fan club, the seat ranking (J23, J24, J25, J33). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InRoomTest {
    private lateinit var anchor: Backend.Account
    private lateinit var me: Backend.Account

    /** Signs in with [coins] and opens the anchor's room as a tap in the Hot list does, once the home has the gifts and the balance. */
    private fun AppDriver.enterRoom(coins: Int): LiveRoomBinding {
        anchor = backend.addAnchor("13800000009", "secret9", "Bella")
        me = backend.addAccount("13800000000", "secret1", "Ann").apply { this.coins = coins }
        signIn()
        val store = (screen as MainNavGraphActivity).localDataManager
        waitFor(30_000) { store.getGifts().takeIf { it.isNotEmpty() && store.getUserMoney()?.coinbalance == coins } } ?: error("the home did not load gifts and coins")
        val summary = HotAnchorSummary().apply { id = anchor.id; nickname = anchor.nickname; currentRoomNum = anchor.id; online = 1 }
        PlayerActivity.start(screen as FragmentActivity, summary, DistrictType.Hot)
        check(follow()) { "the room did not open" }
        waitFor(30_000) { me.id.takeIf { it in backend.roomMembers(anchor.id) } } ?: error("not in the room")
        return LiveRoomBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private inline fun <reified T : DialogFragment> AppDriver.dialog(): T =
        waitFor(30_000) { (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }
            ?: error("no ${T::class.java.simpleName}")

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Opens the gift panel and selects the gift named [name] on its first tab. */
    private fun AppDriver.selectGift(room: LiveRoomBinding, name: String): View {
        room.giftPanel.root.performClick()
        val tab = waitFor(30_000) { dialog<SendGiftDialog>().childFragmentManager.fragments.filterIsInstance<SendGiftFragment>().firstOrNull()?.view?.takeIf { it.withText(name) != null } }
            ?: error("the gift panel shows no $name")
        generateSequence(tab.withText(name)) { it.parent as? View }.first { it.isClickable }.performClick()
        pass()
        return tab
    }

    private fun AppDriver.roomText(room: LiveRoomBinding) = (0 until room.chatList.childCount).map { (room.chatList.getChildAt(it) as TextView).text.toString() }

    @Test fun aGiftTakesItsPriceAndShowsInTheRoom() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 100)
        val tab = d.selectGift(room, "Heart")
        tab.findViewById<View>(R.id.tvSendGift).performClick()
        assertNotNull("the stand-in took the price", d.waitFor(30_000) { me.coins.takeIf { it == 90 } })
        assertEquals(10, anchor.points)
        assertNotNull("the room shows the gift", d.waitFor(30_000) { d.roomText(room).firstOrNull { "Heart" in it } })
    }

    @Test fun withTooFewCoinsTheGiftIsRefusedAndTheTopUpOpens() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 5)
        val tab = d.selectGift(room, "Car")
        tab.findViewById<View>(R.id.tvSendGift).performClick()
        d.idle()
        assertEquals(d.app.getString(R.string.insufficient_balance), ShadowToast.getTextOfLatestToast())
        assertEquals(5, me.coins)
        tab.findViewById<View>(R.id.tvTopUp).performClick()
        check(d.follow()) { "the top-up screen did not open" }
        assertNotNull(d.waitFor(30_000) { d.destination() as? TopupMainFragment })
    }

    @Test fun aPeerageIsBoughtOnItsPage() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 0)
        room.giftPanel.root.performClick()
        val gifts = d.dialog<SendGiftDialog>()
        gifts.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val peerages = d.waitFor(30_000) { gifts.childFragmentManager.fragments.filterIsInstance<GiftPeerageFragment>().firstOrNull()?.view } ?: error("no peerage tab")
        val list = peerages.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.itemList)
        d.waitFor { list.getChildAt(0) }!!.performClick()
        d.pass()
        peerages.findViewById<View>(R.id.footerText).performClick()
        val page = d.waitFor(30_000) { shadowOf(d.app).nextStartedActivity } ?: error("no peerage page")
        assertEquals(d.backend.url() + "peerage?anchor_id=" + anchor.id, page.getStringExtra("url"))
    }

    @Test fun joiningTheFanClubChargesItsPriceAndShowsTheMembership() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 100)
        room.footer.badgeText.performClick()
        d.idle()
        val join = ShadowDialog.getLatestDialog()
        join.findViewById<View>(R.id.hyjq).performClick()
        d.pass()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.qx3).performClick()
        d.pass()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.qx3).performClick()
        assertNotNull("the stand-in made a member", d.waitFor(30_000) { d.backend.inRoom.fanClubs[me.id]?.takeIf { it.anchorId == anchor.id } })
        assertEquals(100 - InRoomRoutes.FAN_CLUB_PRICE, me.coins)
        val joined: Dialog = d.waitFor(30_000) { ShadowDialog.getLatestDialog().takeIf { it.findViewById<TextView>(R.id.coinId)?.text == d.app.getString(R.string.ticket_grab) } }
            ?: error("no membership shown")
        assertTrue(joined.findViewById<TextView>(R.id.msg).text.contains(InRoomRoutes.FAN_CLUB_PRICE.toString()))
    }

    @Test fun theSeatRankListsTheGiversByWhatTheyGave() = AppDriver().use { d ->
        val room = d.enterRoom(coins = 100)
        val bob = d.backend.addAccount("13800000001", "secret2", "Bob")
        d.backend.received.computeIfAbsent(anchor.id) { java.util.concurrent.ConcurrentHashMap() }.apply { put(me.id, 10); put(bob.id, 30) }
        room.footer.scoreText.performClick()
        val rank = d.dialog<RoomSeatRankDialog>()
        val rows = d.waitFor(30_000) { rank.adapter.snapshot().items.takeIf { it.size == 2 } } ?: error("no ranking")
        assertEquals(listOf("Bob", "Ann"), rows.map { it.nickname })
    }
}
