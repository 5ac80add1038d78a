/*
 * Drives the signed-in home through AppDriver under Robolectric's paused looper. Each test first
 * seeds d.backend with home config, anchors, adverts or an update version, then signs in or starts
 * the app, and polls the UI with waitFor until the expected state shows. The private helpers work
 * as a chain: lobby() finds the IndexFragment in the destination's child fragments, tabs() reads
 * its tab titles, openTab selects one, currentList() finds the list fragment that the ViewPager2
 * currently shows, and anchors() reads nicknames out of that list's paging adapter. openTab and
 * currentList call requireView, so they need a lobby that lobby() has already returned with its
 * view.
 */
package com.elverel.aknkaksd.presentation.ui.main

import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.module.appupdate.UpdateFragment
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AnchorItem
import com.elverel.aknkaksd.presentation.module.main.index.IndexFragment
import com.elverel.aknkaksd.presentation.module.main.index.RtcAnchorSection
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.example.live.spring.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standin.Backend

/** The home screen after sign-in: the lobby's tabs and anchor lists, the advert and the update prompt. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeScreenTest {
    /**
     * Polls for up to 30 seconds until the current destination has an IndexFragment child whose
     * view exists. takeIf rejects a fragment that is attached but not yet inflated, because the
     * helpers below call requireView on it. When the wait runs out, waitFor yields null, as the
     * elvis shows, and the test fails with an error.
     */
    private fun AppDriver.lobby(): IndexFragment = waitFor(30_000) {
        destination()?.childFragmentManager?.fragments?.filterIsInstance<IndexFragment>()?.firstOrNull()?.takeIf { it.view != null }
    } ?: error("the lobby did not show")

    /**
     * Returns the titles in tab order. The !! relies on getTabAt returning a tab for every index
     * from 0 to tabCount - 1.
     */
    private fun IndexFragment.tabs(): List<String> = requireView().findViewById<TabLayout>(AppResources.ViewIds.indexTabLayout)
        .let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /** Selects the lobby tab with this title and waits for its list; the anchors it lists, by nickname. */
    private fun AppDriver.openTab(lobby: IndexFragment, title: String): List<String> {
        // The TabLayout is looked up again here because tabs() returns only the titles.
        val tabs = lobby.requireView().findViewById<TabLayout>(AppResources.ViewIds.indexTabLayout)
        // For a title the lobby does not show, indexOf gives -1 and getTabAt(-1) returns null. The
        // !! then throws, so a missing tab fails the test here instead of reading the previous
        // tab's list.
        tabs.getTabAt(lobby.tabs().indexOf(title))!!.select()
        // Waits until the selected page's list holds at least one anchor. An empty list keeps the
        // poll going, so this helper cannot check a tab that should be empty. A timeout comes back
        // as an empty list through orEmpty.
        return waitFor(30_000) { anchors(currentList(lobby)).takeIf { it.isNotEmpty() } }.orEmpty()
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" followed by its item id, so the fragment of
     * the shown page is found by that tag. idle() first runs pending looper work so that a
     * just-selected page has been added. The result is null while that fragment or its view is
     * missing, and the callers treat null as no anchors.
     */
    private fun AppDriver.currentList(lobby: IndexFragment): RecyclerView? {
        val pager = lobby.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(AppResources.ViewIds.indexViewPager)
        idle()
        return lobby.childFragmentManager.findFragmentByTag("f${pager.adapter!!.getItemId(pager.currentItem)}")?.view?.findViewById(AppResources.ViewIds.recommendAnchorRecycler)
    }

    /**
     * Reads the adapter's snapshot, which holds null for items not yet loaded. mapNotNull drops
     * those nulls and any row that is neither of the two content item types. A null list, or an
     * adapter that is not a PagingDataAdapter, gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun anchors(list: RecyclerView?): List<String> = (list?.adapter as? PagingDataAdapter<AnchorItem, *>)?.snapshot().orEmpty()
        .mapNotNull { (it as? AnchorItem.AnchorContentItem)?.summary?.nickname ?: (it as? AnchorItem.RtcContentItem)?.anchor?.nickname }

    /**
     * Builds the account's first argument from the current account count, for example "13900002"
     * when two accounts already exist, so successive calls do not repeat it. The new account then
     * goes to home.anchor with the given categories.
     */
    private fun Backend.anchor(name: String, vararg categories: String) =
        home.anchor(addAccount("1390000${accounts.size}", "secret1", name), *categories)

    @Test
    fun lobbyShowsTheTabsTheConfigAllowsAndTheFilterSwitchesTheHotList() = AppDriver().use { d ->
        d.backend.home.hall = Backend.map("show_lounge", false, "show_box", false, "show_vegan", true)
        // The lobby map turns vip off. The expected tabs are therefore Followed, Vegan, Hot and
        // Nearby, with no VIP tab.
        d.backend.home.lobby = Backend.map("onlineFriends", true, "vegan", true, "hot", true, "vip", false, "nearby", true)
        // Hana is only in hot and Vera only in vegan. The Hot tab lists Hana alone, and the All
        // filter further down also brings in Vera.
        d.backend.anchor("Hana", "hot")
        d.backend.anchor("Vera", "vegan")
        d.signIn()
        val lobby = d.lobby()
        // The home shell loaded what the rooms need: peerage prices and deposit options.
        assertEquals(listOf(1, 2), d.waitFor { d.store.peeragePrices() }!!.map { it.peerageId })
        assertEquals(listOf(60, 300), d.waitFor { d.store.depositOptions() }!!.map { it.coins })
        assertEquals(listOf("Followed", "Vegan", "Hot", "Nearby"), lobby.tabs())
        // openTab waits for a non-empty list, so this line also fails if the Hot tab loads
        // nothing.
        assertEquals(listOf("Hana"), d.openTab(lobby, "Hot"))
        // The All filter of the hot tab lists every live anchor.
        val filters = lobby.requireView().findViewById<RadioGroup>(AppResources.ViewIds.indexFilterGroup)
        (0 until filters.childCount).map { filters.getChildAt(it) }.first { (it as TextView).text == "All" }.performClick()
        // The list is polled until it matches exactly, rather than read once, so that the
        // refreshed paging data has time to replace the Hot filter's one-item list. The test
        // expects Hana before Vera. assertNotNull turns a timeout, which yields null, into a
        // failure.
        assertNotNull(d.waitFor(30_000) { anchors(d.currentList(lobby)).takeIf { it == listOf("Hana", "Vera") } })
    }

    @Test
    fun eachCategoryTabListsItsAnchorsAndATapOpensTheRoom() = AppDriver().use { d ->
        d.backend.anchor("Hana", "hot")
        d.backend.anchor("Ivy", "vip")
        d.backend.anchor("Nora", "nearby", "hot")
        // Olga is in hot but offline, and Nora is in both nearby and hot. The expected lists are
        // therefore Hana and Nora for Hot, Ivy alone for VIP, and Nora alone for Nearby.
        d.backend.anchor("Olga", "hot").online = false
        d.signIn()
        val lobby = d.lobby()
        assertEquals(listOf("Hana", "Nora"), d.openTab(lobby, "Hot"))
        assertEquals(listOf("Ivy"), d.openTab(lobby, "VIP"))
        assertEquals(listOf("Nora"), d.openTab(lobby, "Nearby"))
        // After openTab(Nearby) the current page is Nearby's list, so adapter position 0 holds
        // Nora, the only anchor there.
        val list = d.currentList(lobby)!!
        d.waitFor { list.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        // Robolectric records startActivity calls instead of launching them. nextStartedActivity
        // pops the oldest recorded intent, which here is the room that the tap opened.
        val room = shadowOf(d.app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, room.component!!.className)
        // The room receives the tapped anchor as a serialized AnchorSummary under
        // PlayerActivity.KEY_SUMMARY.
        assertEquals("Nora", (room.getSerializableExtra(PlayerActivity.KEY_SUMMARY) as com.elverel.aknkaksd.data.bean.AnchorSummary).nickname)
    }

    @Test
    fun callAnchorListShowsTheAnchorsReadyForCalls() = AppDriver().use { d ->
        d.backend.anchor("Hana", "hot")
        // Rita is only in the rtc category. A call list holding Rita alone, without Hana, shows
        // that it filters by that category.
        d.backend.anchor("Rita", "rtc")
        d.signIn()
        // The lobby leaves the call tab out (IndexViewModel drops it); its section still makes the list.
        val calls: Fragment = RtcAnchorSection.INSTANCE.createFragment()
        (d.screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, calls).commitNow()
        assertEquals(listOf("Rita"), d.waitFor(30_000) { anchors(calls.view?.findViewById(AppResources.ViewIds.recommendAnchorRecycler)).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun launchAdAndHomeAdvertOpenTheirPages() = AppDriver().use { d ->
        // The launch ad, under the names LaunchAdBean declares: a tap opens its page and stops the countdown.
        d.backend.home.launchAd = Backend.map("id", "1", "pic_path", d.backend.url() + "ads/launch.png", "target_url", d.backend.url() + "launch",
            "target", "0", "skip_time", 1, "show_time", 3)
        // follow = false keeps the driver on the splash, so the ad can be tapped before the next
        // screen opens. start returns that splash activity.
        val splash = d.start(follow = false)
        // isShown is true only once the view and all of its ancestors are visible, so the poll
        // waits for the ad to actually appear, not just to be inflated.
        d.waitFor(30_000) { splash.findViewById<android.view.View>(R.id.splashAd).takeIf { it.isShown } }!!.performClick()
        // The ad's target_url reaches the started page as its url extra.
        assertEquals(d.backend.url() + "launch", shadowOf(d.app).nextStartedActivity.getStringExtra("url"))
        // The page stays past the ad's time; back from it, the splash opens the next screen.
        d.pass(5_000)
        assertNull(shadowOf(d.app).nextStartedActivity)
        // Coming back lets the splash resume. follow() reports that the next screen started, and
        // isFinishing shows that the splash closed itself.
        d.leaveAndComeBack()
        assertTrue(d.follow())
        assertTrue(splash.isFinishing)
        // Clearing the launch ad lets the sign-in go ahead without it. The home adConfig then
        // drives an advert dialog after sign-in.
        d.backend.home.launchAd = null
        d.backend.home.adConfig = Backend.map("imageUrl", d.backend.url() + "ads/1.png", "targetUrl", d.backend.url() + "promo", "duration", 5)
        d.signIn()
        // The advert shows as a framework AlertDialog. The latest one is polled until it is
        // showing.
        val ad = d.waitFor(30_000) { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }!!
        (ad.findViewById<android.widget.FrameLayout>(android.R.id.custom)!!.let { findImage(it) }).performClick()
        // Tapping the advert's image, which findImage locates in the dialog's custom frame, starts
        // a page whose url extra is the advert's targetUrl.
        val page = shadowOf(d.app).nextStartedActivity
        assertEquals(d.backend.url() + "promo", page.getStringExtra("url"))
    }

    /**
     * Searches depth-first for the first ImageView under group, taking children in index order and
     * descending into nested groups. firstNotNullOf throws when the whole tree holds no image.
     */
    private fun findImage(group: android.view.ViewGroup): android.widget.ImageView =
        (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf {
            it as? android.widget.ImageView ?: (it as? android.view.ViewGroup)?.let(::findImage)
        }

    @Test
    fun updatePromptShowsOnlyForANewerVersion() {
        AppDriver().use { d ->
            d.backend.home.updateVersion = "99.0.0"
            d.backend.home.updateNotes = "Faster rooms"
            d.signIn()
            // The as UpdateFragment? cast yields null while no fragment carries the tag, so
            // waitFor keeps polling.
            val prompt = d.waitFor(30_000) { d.destination()?.childFragmentManager?.findFragmentByTag(UpdateFragment.TAG) as UpdateFragment? }
            assertNotNull(prompt)
            // The update notes appear as the dialog's message, read through Robolectric's shadow
            // of the framework AlertDialog.
            assertEquals("Faster rooms", shadowOf(prompt!!.dialog as android.app.AlertDialog).message)
        }
    }

    @Test
    fun aForcedUpdatePromptStaysAfterUpdateNow() = AppDriver().use { d ->
        d.backend.home.updateVersion = "99.0.0"
        // The forced prompt is expected without signing in, so start(follow = false) is enough to
        // reach it.
        d.backend.home.updateForced = true
        d.start(follow = false)
        // Here the prompt is an AppCompat AlertDialog, not the framework one of the previous test.
        // as? returns null for any other kind of latest dialog, so the poll continues.
        val prompt = d.waitFor(30_000) { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing } } ?: error("no forced update prompt")
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // idle() runs the work queued by the click before the test checks that the dialog still
        // shows.
        d.idle()
        assertTrue("a forced update cannot be put off", prompt.isShowing)
    }

    @Test
    fun noUpdatePromptForTheInstalledVersion() = AppDriver().use { d ->
        d.backend.home.updateVersion = com.elverel.aknkaksd.BuildConfig.VERSION_NAME
        d.signIn()
        // The test waits for the lobby so that the home has loaded before it asserts that no
        // UpdateFragment exists.
        d.lobby()
        assertNull(d.destination()!!.childFragmentManager.findFragmentByTag(UpdateFragment.TAG))
    }
}
