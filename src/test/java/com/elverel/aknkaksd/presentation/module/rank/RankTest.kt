package com.elverel.aknkaksd.presentation.module.rank

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.presentation.module.main.index.RtcAnchorSection
import com.elverel.aknkaksd.presentation.module.main.me.MeTab
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.elverel.aknkaksd.presentation.module.main.rank.MainRankFragment
import com.elverel.aknkaksd.presentation.module.rank.RankTab.rankPage
import com.elverel.aknkaksd.presentation.module.rank.dialogs.RankTodayDialog
import com.example.live.spring.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The ways to the rank screens, for this area's tests. */
object RankTab {
    /** From the home screen: the rank tab, then its tab [title]; the rank page it shows first (today's). */
    fun AppDriver.rankPage(title: String): RankFragment {
        val home = waitFor(30_000) { screen.findViewById<TabLayout>(R.id.mainTabLayout) } ?: error("no home tabs")
        (0 until home.tabCount).map { home.getTabAt(it)!! }.single { it.text == app.getString(R.string.main_tab_rank) }.select()
        val main = waitFor(30_000) { MeTab.shown(this, MainRankFragment::class.java)?.takeIf { it.view != null } } ?: error("no rank tab")
        val tabs = main.requireView().findViewById<TabLayout>(R.id.tabLayout)
        val index = (0 until tabs.tabCount).single { tabs.getTabAt(it)!!.text == title }
        tabs.getTabAt(index)!!.select()
        val list: Fragment = waitFor(30_000) { main.childFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null } } ?: error("no $title tab")
        return waitFor(30_000) { (list.childFragmentManager.findFragmentByTag("f0") as? RankFragment)?.takeIf { it.view != null } } ?: error("no rank page")
    }
}

/** The rankings tab of the home screen (its tabs of rank pages, the podium, follow, a user's profile) and today's rank of a call. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RankTest {

    private fun podium(page: RankFragment) = listOf(R.id.rankOne, R.id.rankTwo, R.id.rankThree)
        .map { ((page.requireView().findViewById<FrameLayout>(it).getChildAt(0) as? ViewGroup)?.getChildAt(1) as? TextView)?.text?.toString() }

    @Test
    fun theRankShowsTheTopGiversOnThePodiumAndFollowsAndOpensAUser() = AppDriver().use { d ->
        val b = d.backend
        val hana = b.addAnchor("13900000001", "secret1", "Hana")
        listOf("Bo" to 300, "Cy" to 200, "Di" to 100, "Ed" to 50).forEachIndexed { i, (name, coins) ->
            b.ranks.give(b.addAccount("1370000000$i", "secret1", name), hana, coins)
        }
        // Twenty more givers, so that the Rich list runs past its second page.
        (0 until 20).forEach { i -> b.ranks.give(b.addAccount("136000000%02d".format(i), "secret1", "F$i"), hana, 40 - i) }
        val ann = d.signIn()
        // The game centre is open to Ann (its URL came), which turns the rank's game tab on.
        val local = (d.screen as BaseMvvmActivity<*>).rtcViewModel.localDataManager
        d.waitFor(30_000) { local.extraTabEnabled().value.takeIf { it } }
        val rich = d.rankPage("Rich")
        val tabs = d.fragment(MainRankFragment::class.java)!!.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Anchors", "Vegan", "Rich", "Game"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Bo", "Cy", "Di"), d.waitFor(30_000) { podium(rich).takeIf { it.none { n -> n == null } } })
        // Places run on across pages: the 21st giver's row reads 21.
        val givers = rich.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("F16" to "21", d.waitFor(30_000) {
            // Scrolling to the last row loaded asks for the next page.
            givers.scrollToPosition(minOf(20, givers.adapter!!.itemCount - 1))
            givers.findViewHolderForAdapterPosition(20)?.itemView?.let { row ->
                row.findViewById<TextView>(R.id.rankItemName).text.toString() to row.findViewById<TextView>(R.id.rankItemPosition).text.toString()
            }
        })
        // Today's anchors: Hana; following her from her row, then her profile from the row.
        val anchors = d.rankPage("Anchors")
        val list = anchors.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = d.waitFor(30_000) { list.findViewHolderForAdapterPosition(0)?.itemView } ?: error("no ranked anchor")
        assertEquals("Hana", row.findViewById<TextView>(R.id.rankItemName).text.toString())
        row.findViewById<TextView>(R.id.rankItemAction).performClick()
        d.waitFor(30_000) { ann.follows.takeIf { hana.id in it } }
        assertTrue(hana.id in ann.follows)
        assertEquals("Unfollow", d.waitFor(30_000) {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.rankItemAction)?.text?.toString()?.takeIf { it == "Unfollow" }
        })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val profile = d.waitFor(30_000) { MeTab.shown(d, UserProfileFragment::class.java) } ?: error("no profile")
        assertEquals(hana.id, profile.requireArguments().getString("user_id"))
    }

    @Test
    fun todaysRankFromACallListsTodaysRanking() = AppDriver().use { d ->
        val hana = d.backend.addAnchor("13900000001", "secret1", "Hana").apply { categories.add("rtc") }
        d.backend.ranks.give(d.backend.addAccount("13700000000", "secret1", "Bo"), hana, 600)
        d.backend.addAccount("13800000000", "secret1", "Ann").coins = 100
        val ann = d.signIn()
        d.waitFor(30_000) { d.backend.connected(ann.id).takeIf { it } }
        // Hana's app is on the room socket (only a connected anchor can be called).
        val hanaApp = object : WebSocketClient(URI((d.screen as BaseMvvmActivity<*>).rtcViewModel.localDataManager.getConfig()!!.host!!.ws), mapOf("Authorization" to "Bearer ${d.backend.sign(hana.id, "user")}")) {
            override fun onOpen(handshake: ServerHandshake?) {}
            override fun onMessage(message: String?) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }.apply { check(connectBlocking()) }
        // The call list (no lobby tab shows it: IndexViewModel drops it) and a tap on Hana calls her.
        val calls = RtcAnchorSection.INSTANCE.createFragment()
        (d.screen as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, calls).commitNow()
        val anchors = d.waitFor(30_000) { calls.view?.findViewById<RecyclerView>(R.id.recommendAnchorRecycler)?.takeIf { it.adapter?.itemCount == 1 } }!!
        d.waitFor(30_000) { anchors.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        val call = d.waitFor(30_000) { (d.screen as BaseMvvmActivity<*>).rtcVideoFragment?.takeIf { it.view != null } } ?: error("no call screen")
        call.requireBinding().videoPanel.rightPanel.performClick()
        d.pass()
        val dialog = d.waitFor(30_000) { MeTab.shown(d, RankTodayDialog::class.java)?.takeIf { it.view != null } } ?: error("no today's rank")
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals("1  Hana  600", d.waitFor(30_000) { (list.findViewHolderForAdapterPosition(0)?.itemView as? TextView)?.text?.toString() })
        hanaApp.closeBlocking()
    }
}
