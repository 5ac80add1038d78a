/*
 * Exercises the home screen's chat tab against the test chat server (backend.im). It covers the
 * chat list and its order, the banner, pinning, deleting and searching chats, friend requests,
 * contacts, settings, quick replies and notifications. Each test calls openChats first, which
 * seeds two chats, signs Ann in, selects the chat tab and returns the list once it shows three
 * rows; the account fields it sets are used afterwards. page switches the tab layout inside the
 * chat tab and waits for that page's fragment to be resumed. rows reads the chat list as name and
 * last-message pairs, and chatAction long-presses a chat and clicks a dialog item by its text.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.chat.im.chat_requests.ChatTab
import com.elverel.aknkaksd.presentation.ui.chat.im.chat_requests.FriendRequestActivity
import com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListFragment
import com.elverel.aknkaksd.presentation.ui.chat.im.contactlist.ContactListFragment
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.presentation.ui.chat.im.settings.DataUsageActivity
import com.elverel.aknkaksd.presentation.ui.chat.im.settings.SettingsFragment
import com.example.live.spring.R
import com.google.android.material.tabs.TabLayout
import com.im.freechat.sdk.SDKManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Backend

/** The chat tab of the home screen, against the chat server stand-in, signed in as Ann. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatTabTest {
    /**
     * Set by openChats; reading them before that throws.
     */
    private lateinit var ann: Backend.Account
    private lateinit var bob: Backend.Account
    private lateinit var carol: Backend.Account


    /** Bob has written to Ann, then Ann to Carol; Ann signs in and opens the chat tab. */
    private fun AppDriver.openChats(): ChatListFragment {
        ann = backend.addAccount("13800000000", "secret1", "Ann")
        bob = backend.addAccount("13800000001", "secret1", "Bob")
        carol = backend.addAccount("13800000002", "secret1", "Carol")
        backend.im.send(bob, ann, "Hi Ann, how are you?")
        // Ann writes to Carol after Bob's message, so Carol's chat is the newest and should be
        // listed first.
        backend.im.send(ann, carol, "Lunch at noon tomorrow?")
        signIn()
        val tabs = waitFor { screen.findViewById<TabLayout>(AppResources.ViewIds.mainTabLayout)?.takeIf { it.tabCount > 0 } }
            ?: error("no home screen tabs")
        selectTab(tabs, app.getString(AppResources.StringRes.main_tab_chat))
        // The two chats and the user's own chat for saved messages, made at the end of the sync.
        return waitFor(60_000) { fragment(ChatListFragment::class.java)?.takeIf { rows(it).size == 3 } } ?: error("the chat list did not show the chats")
    }

    /**
     * Selects the first tab whose text equals title. If there is none, the error lists the titles
     * there are.
     */
    private fun selectTab(tabs: TabLayout, title: String) =
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == title }?.select()
            ?: error("no tab $title among " + (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

    private fun AppDriver.page(title: String, type: Class<out Fragment>): Fragment {
        selectTab(view(AppResources.ViewIds.chatTabLayout), title)
        // Waits until the page's fragment is resumed, not just created.
        return waitFor { fragment(type)?.takeIf { it.isResumed } } ?: error("no $title page")
    }

    /**
     * Defaults to the shared recyclerView id; the friend request page passes its own list id.
     */
    private fun recycler(page: Fragment, id: Int = AppResources.ViewIds.recyclerView) = page.requireView().findViewById<RecyclerView>(id)

    /**
     * Reads only the laid-out children, so a chat out of view is not counted. The banner test uses
     * a taller screen for this reason.
     */
    private fun rows(list: ChatListFragment): List<Pair<String, String>> {
        val recycler = recycler(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_chat_name).text.toString() to it.findViewById<TextView>(R.id.tv_last_message).text.toString()
        }
    }

    /** Long-presses the chat's row and picks [action] in the dialog that opens. */
    private fun AppDriver.chatAction(list: ChatListFragment, name: String, action: Int) {
        // The row's index in rows matches its child index, since both read the same laid-out
        // children.
        val index = rows(list).indexOfFirst { it.first == name }
        recycler(list).getChildAt(index).performLongClick()
        // Lets the long press open its dialog before the dialog is read.
        idle()
        val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until items.count).first { items.getItemAtPosition(it) == app.getString(action) }
        // Falls back to a new View when the item has no child view, so the click still reaches the
        // list's listener.
        items.performItemClick(items.getChildAt(position) ?: View(app), position, position.toLong())
        // Runs the chosen action's work before the caller checks its effect.
        idle()
    }

    @Test
    fun theChatTabListsTheChatsNewestFirst(): Unit = AppDriver().use { d ->
        val list = d.openChats()
        // Saved messages has no last message, so its second text is empty.
        assertEquals(listOf("Carol" to "Lunch at noon tomorrow?", "Bob" to "Hi Ann, how are you?", "Saved messages" to ""), rows(list))
    }

    @Test
    @Config(qualifiers = "h900dp") // the banner takes room: a taller screen keeps the three chats in view
    fun thePromoBannerOverTheChatsOpensItsPage(): Unit = AppDriver().use { d ->
        d.backend.im.banners.add(Backend.map("imageUrl", "chat/promo.png", "targetUrl", d.backend.url() + "promo", "target", "0"))
        val list = d.openChats()
        val pager = list.requireView().findViewById<View>(AppResources.ViewIds.chatListView).findViewById<ViewPager2>(R.id.viewPager)
        // The ViewPager2's first child is its inner RecyclerView, and that view's first child is
        // the banner page.
        val page = d.waitFor { (pager.getChildAt(0) as RecyclerView).getChildAt(0) } ?: error("no banner shown")
        page.performClick()
        // The tap starts the web view activity from the app context, with the target passed as the
        // url extra.
        val opened = shadowOf(d.app).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, opened.component?.className)
        assertEquals(d.backend.url() + "promo", opened.getStringExtra("url"))
    }

    @Test
    fun pinningAChatMovesItFirstAndTheServerKeepsThePin(): Unit = AppDriver().use { d ->
        val list = d.openChats()
        d.chatAction(list, "Bob", R.string.pinLabel)
        d.waitFor { rows(list).firstOrNull()?.takeIf { it.first == "Bob" } } ?: error("Bob's chat did not move first")
        // The pin is also kept on the server, keyed by Bob's id in Ann's profile.
        assertTrue(d.backend.im.profile(ann).pinnedChats.containsKey(bob.id.toInt()))
    }

    @Test
    fun deletingAChatRemovesIt(): Unit = AppDriver().use { d ->
        val list = d.openChats()
        d.chatAction(list, "Carol", R.string.deleteChatLabel)
        // Waits until two rows remain.
        d.waitFor { rows(list).takeIf { it.size == 2 } } ?: error("Carol's chat is still listed")
        assertEquals(listOf("Bob", "Saved messages"), rows(list).map { it.first })
        // The server records the deletion as a clear mark for Carol's chat only, with a single
        // key.
        assertEquals(carol.id.toInt().toLong(), d.backend.im.profile(ann).clearedUpTo.keys.single().toLong())
    }

    @Test
    fun searchingFindsAMessageByAWordInIt(): Unit = AppDriver().use { d ->
        val list = d.openChats()
        // With submit set to true, the search runs at once.
        list.requireView().findViewById<SearchView>(AppResources.ViewIds.searchView).setQuery("noon", true)
        d.waitFor { rows(list).takeIf { it.size == 1 } } ?: error("the search found nothing")
        // Only Carol's chat holds the word noon.
        assertEquals("Carol" to "Lunch at noon tomorrow?", rows(list).single())
    }

    @Test
    fun anEmptySearchLeavesTheListAsItIs(): Unit = AppDriver().use { d ->
        val list = d.openChats()
        list.requireView().findViewById<SearchView>(AppResources.ViewIds.searchView).setQuery("   ", true)
        d.idle()
        // The view model does not enter search mode for a query of spaces, and all three chats
        // stay listed.
        assertFalse(list.viewModelProvider.provideViewModel().isSearching())
        assertEquals(3, rows(list).size)
    }

    @Test
    fun acceptingAFriendRequestMakesThemFriends(): Unit = AppDriver().use { d ->
        d.openChats()
        val dave = d.backend.addAccount("13800000003", "secret1", "Dave")
        // Dave's request arrives after the tab is open, so the button's count must update without
        // the tab being reopened.
        d.backend.im.requestFriendship(dave, ann, "Let's be friends")
        val button = d.view<TextView>(AppResources.ViewIds.chatFriendRequests)
        // Polls until the button text contains 1, the request count.
        d.waitFor { button.text.takeIf { it.contains("1") } } ?: error("the request did not arrive")
        button.performClick()
        assertTrue(d.follow())
        assertEquals(FriendRequestActivity::class.java, d.screen.javaClass)
        // The incoming tab's list should hold exactly one request.
        val incoming = d.waitFor { d.fragment(ChatTab::class.java)?.let { recycler(it, AppResources.ViewIds.friend_request_list) }?.takeIf { it.childCount == 1 } }
            ?: error("the incoming tab lists no request")
        val row = incoming.getChildAt(0)
        assertEquals("Dave (ID: ${dave.id})", row.findViewById<TextView>(AppResources.ViewIds.tv_name).text.toString())
        // Dave withdraws the request where the app does not hear of it: the server refuses the accept.
        d.backend.im.requests.clear()
        row.findViewById<View>(AppResources.ViewIds.btn_accept).performClick()
        // The refused accept shows the operation_failed toast, and the row stays in the list.
        val failed = d.app.getString(R.string.operation_failed)
        assertEquals(failed, d.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == failed } })
        assertEquals(1, incoming.childCount)
        // The server holds no friendship after the refusal.
        assertFalse(d.backend.im.friends(ann, dave))
        // He asks again, and a while later the accept goes through.
        d.backend.im.requestFriendship(dave, ann, "Let's be friends")
        // Time passes before the accept is tried again on the first row.
        d.pass(1_000)
        incoming.getChildAt(0).findViewById<View>(AppResources.ViewIds.btn_accept).performClick()
        d.waitFor { d.backend.im.friends(ann, dave).takeIf { it } } ?: error("the stand-in has no friendship")
    }

    @Test
    fun aReloadedContactShowsItsNewNameAndOpensTheChatWithIt(): Unit = AppDriver().use { d ->
        d.openChats()
        val contacts = d.page(d.app.getString(R.string.chat_tab_contacts), ContactListFragment::class.java)
        // Two contacts are expected, each row named with the nickname and the ID.
        val list = d.waitFor { recycler(contacts).takeIf { it.childCount == 2 } } ?: error("no contacts listed")
        // Finds a laid-out contact row by its exact name-and-ID text, or gives null.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text.toString() == "$name (ID: ${bob.id})" }
        // Bob renames himself on the server; reloading his contact brings the new name.
        bob.nickname = "Bobby"
        // The long press opens the contact's menu, and loadContact is then picked from it by its
        // text.
        row("Bob")!!.performLongClick()
        d.idle()
        val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until items.count).first { items.getItemAtPosition(it) == d.app.getString(R.string.loadContact) }
        items.performItemClick(items.getChildAt(position) ?: View(d.app), position, position.toLong())
        // Waits for a row named Bobby, which only the reload can bring.
        val bobRow = d.waitFor(30_000) { row("Bobby") } ?: error("the reloaded contact keeps the old name")
        bobRow.performClick()
        // The tap starts the chat activity from the app context, keyed by Bob's id.
        val started = shadowOf(d.app).nextStartedActivity
        assertEquals(ChatDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(bob.id.toInt(), started.getIntExtra("chatId", 0))
    }

    @Test
    fun hidingTheLastOnlineTimeReachesTheServer(): Unit = AppDriver().use { d ->
        d.openChats()
        val settings = d.page(d.app.getString(R.string.chat_tab_settings), SettingsFragment::class.java)
        val box = settings.requireView().findViewById<CheckedTextView>(R.id.checkbox_show_last_online)
        // Waits until the box shows the setting as on before the tap.
        d.waitFor { box.isChecked.takeIf { it } } ?: error("the setting does not show as on")
        box.performClick()
        // The change must first reach Ann's server profile, and then the box must show it as off.
        d.waitFor { d.backend.im.profile(ann).showLastSeen.takeIf { !it } } ?: error("the server still shows the last online time")
        d.waitFor { (!box.isChecked).takeIf { it } } ?: error("the setting still shows as on")
    }

    @Test
    fun theDataUsageScreenShowsTheTrafficByNetwork(): Unit = AppDriver().use { d ->
        d.openChats()
        val settings = d.page(d.app.getString(R.string.chat_tab_settings), SettingsFragment::class.java)
        settings.requireView().findViewById<View>(R.id.tv_data_usage).performClick()
        assertTrue(d.follow())
        assertEquals(DataUsageActivity::class.java, d.screen.javaClass)
        // Waits for the usage text, which has one line per network type.
        val network = d.waitFor { d.view<TextView>(R.id.tv_network_usage).text.takeIf { it.isNotEmpty() } } ?: error("no traffic shown")
        // Each line starts with the network type before a colon; only those names and their order
        // are checked.
        assertEquals(listOf("MOBILE", "WI_FI", "ROAMING"), network.lines().map { it.substringBefore(":") })
    }

    @Test
    fun aQuickReplyMadeThroughTheSdkIsListed(): Unit = AppDriver().use { d ->
        d.openChats()
        // The SDK's chat client is called directly, not through the screens, and runBlocking waits
        // for each suspend call.
        val client = SDKManager.chatClient()
        val id = runBlocking { client.createQuickReply("On my way!") }
        val replies = runBlocking { client.getQuickReplies() }
        // Only the one reply just made is listed, with the id the create call returned.
        assertEquals(listOf(id to "On my way!"), replies.map { it.id to it.text })
        // The server keeps the reply in Ann's profile under that same id.
        assertEquals("On my way!", d.backend.im.profile(ann).answers[id])
    }

    @Test
    fun aMessageFromAnotherUserPostsANotificationThatOpensTheChat(): Unit = AppDriver().use { d ->
        d.openChats()
        d.backend.im.send(bob, ann, "Are you there?")
        // The notification manager's shadow holds every notification posted to it.
        val notifications = shadowOf(d.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Polls until a notification whose text extra is Bob's new message appears.
        val notification = d.waitFor(30_000) {
            notifications.allNotifications.firstOrNull { it.extras.getCharSequence("android.text") == "Are you there?" }
        } ?: error("no notification")
        // The last intent saved in the notification's content PendingIntent is what a tap would
        // start: the chat activity for Bob's id.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(ChatDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(bob.id.toInt(), opened.getIntExtra("chatId", 0))
    }
}
