/*
 * Exercises the conversation screen against the test chat server (backend.im). It covers sending
 * texts and an edited photo, editing, deleting and forwarding through long-press menus, incoming
 * replies and read marks, GIF search, the history and gallery, and the web page's chat bridge.
 * Most tests start with openBobsChat, which seeds the chats, signs Ann in and opens Bob's chat,
 * and sets the account fields that sent and the asserts use later. rows and row read the message
 * list through its layout manager, and pick and choose drive the long-press dialog. Activities
 * started for a result are played by hand: the test builds them with Robolectric and feeds their
 * results back through the chat's shadow.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.module.main.me.MeTab
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewFragment
import com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListFragment
import com.example.live.spring.R
import com.giphy.glide.ui.fragment.GiphyFragment
import com.google.android.material.tabs.TabLayout
import com.im.freechat.ui.chat.history.HistoryFragment
import com.im.freechat.ui.chat.history.HistoryTabFragment
import com.im.freechat.ui.chat.message_gallery.MessageGalleryActivity
import com.solbeto.telegramgallery.ImageEditorActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import standin.Backend
import standin.im.ImServer
import java.io.File

/** The conversation screen, against the chat server stand-in: Ann (signed in) with Bob, and Carol to forward to. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatDetailsTest {
    /**
     * Set by openBobsChat or by the web bridge test; reading them before that throws.
     */
    private lateinit var ann: Backend.Account
    private lateinit var bob: Backend.Account
    private lateinit var carol: Backend.Account

    /** Bob has written to Ann and Ann to Carol; Ann signs in, opens the chat tab and taps Bob's chat. */
    private fun AppDriver.openBobsChat() {
        ann = backend.addAccount("13800000000", "secret1", "Ann")
        bob = backend.addAccount("13800000001", "secret1", "Bob")
        carol = backend.addAccount("13800000002", "secret1", "Carol")
        // Ann writes to Carol so that Carol's chat exists for the forward chooser.
        backend.im.send(ann, carol, "Lunch at noon tomorrow?")
        // Bob's message is sent last, so his chat is the newest one.
        backend.im.send(bob, ann, "Hi Ann, how are you?")
        signIn()
        // Polls until the home tab layout exists and has tabs, then selects the chat tab by its
        // title.
        val tabs = waitFor { screen.findViewById<TabLayout>(AppResources.ViewIds.mainTabLayout)?.takeIf { it.tabCount > 0 } } ?: error("no tabs")
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == app.getString(AppResources.StringRes.main_tab_chat) }.select()
        // Three rows are awaited: Bob's chat, Carol's and the saved messages chat. Fewer rows
        // means the sync is not through, hence the longer wait.
        val list = waitFor(60_000) { fragment(ChatListFragment::class.java)?.requireView()?.findViewById<RecyclerView>(AppResources.ViewIds.recyclerView)?.takeIf { it.childCount == 3 } }
            ?: error("the chat list did not show the chats")
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_chat_name).text == "Bob" }.performClick()
        // check fails the test when follow() reports false, and the assert after it requires the
        // new screen to be ChatDetailsActivity.
        check(follow()) { "the chat did not open" }
        assertEquals(ChatDetailsActivity::class.java, screen.javaClass)
        // Incoming rows read the sender's name, a colon and the text, and row matches that whole
        // string.
        waitFor(30_000) { row("Bob: Hi Ann, how are you?") } ?: error("Bob's message is not shown")
    }

    /** The rows the list lays out (a removed row being animated away is still the RecyclerView's child, not its layout manager's). */
    private fun AppDriver.rows(): List<View> = view<RecyclerView>(R.id.message_list).layoutManager!!.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it)!! } }

    /**
     * Matches a row's message_text exactly. It gives null while no such row is laid out, which
     * lets waitFor poll on it.
     */
    private fun AppDriver.row(text: String): View? = rows().firstOrNull { it.findViewById<TextView>(R.id.message_text).text.toString() == text }

    /**
     * The text is set before the tap on the right icon, so that tap sends it.
     */
    private fun AppDriver.send(text: String) {
        view<EditText>(R.id.input_text).setText(text)
        click(R.id.right_icon)
    }

    /**
     * Filters all of the server's messages by Ann's id and the peer's, both as Int, and polls
     * until at least count of them are there. The list keeps the server's order, which the tests
     * read as the order of sending.
     */
    private fun AppDriver.sent(to: Backend.Account, count: Int): List<ImServer.Message> =
        waitFor(30_000) { backend.im.messages.filter { it.from == ann.id.toInt() && it.to == to.id.toInt() }.takeIf { it.size >= count } }
            ?: error("the stand-in holds fewer than $count messages from Ann")

    /** Long-presses the row showing [text] and picks [action] in the dialog that opens. */
    private fun AppDriver.pick(text: String, action: Int) {
        (waitFor(30_000) { row(text) } ?: error("no row $text")).performLongClick()
        // The action's string resource is resolved so the dialog item can be matched by its text.
        choose(app.getString(action))
    }

    private fun AppDriver.choose(item: String) {
        // Runs the pending looper work so the dialog opened by the long press is there to read.
        idle()
        val items = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until items.count).first { items.getItemAtPosition(it) == item }
        // A position with no laid-out child falls back to a fresh View, so the click still reaches
        // the list's item listener.
        items.performItemClick(items.getChildAt(position) ?: View(app), position, position.toLong())
        // Lets the chosen action run before the caller checks its effect.
        idle()
    }

    /** The screen's next start for a result of an activity of [type] (the started activities of the app come first). */
    private fun AppDriver.startedForResult(type: Class<out Activity>) = waitFor {
        // Drains the screen's started-for-result activities in order and skips those of other
        // types. An empty queue ends the sequence with null, so waitFor polls again.
        generateSequence { shadowOf(screen).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == type.name }
    }

    /** Picks a photo, saves it in the image editor, and lets the chat send the edited file. */
    private fun AppDriver.sendPhoto(): File {
        // The chat activity is held so that both results go back to it.
        val chat = screen
        click(R.id.left_icon)
        // The left icon starts a GET_CONTENT pick for a result, which the test answers itself.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = File(app.cacheDir, "picked.jpg")
        // An 8 by 6 JPEG written to the cache directory is the picked photo, and its file URI is
        // the pick's result.
        picture.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The chat answers the pick by opening the image editor for a result.
        val edit = startedForResult(ImageEditorActivity::class.java) ?: error("the image editor did not open")
        // The editor is built by Robolectric from the chat's intent, since nothing starts it for
        // real. Its save button is found by the view tag "save".
        val editor = Robolectric.buildActivity(ImageEditorActivity::class.java, edit.intent).setup().get()
        editor.window.decorView.findViewWithTag<View>("save").performClick()
        // The editor's result code and intent are fed back to the chat, which then sends the
        // edited file.
        shadowOf(chat).receiveResult(edit.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle()
        // The edited file is the one at the output_path the chat gave the editor, so the caller
        // can compare bytes.
        return File(edit.intent.getStringExtra("output_path")!!)
    }

    @Test
    fun twoTextsAndAnEditedPhotoAreSentInOrder(): Unit = AppDriver().use { d ->
        d.openBobsChat()
        d.send("Hello Bob")
        d.sent(bob, 1)
        d.send("Are you free tonight?")
        d.sent(bob, 2)
        val edited = d.sendPhoto()
        // Three messages from Ann to Bob: the two texts, then the photo.
        val sent = d.sent(bob, 3)
        assertEquals(listOf("Hello Bob", "Are you free tonight?"), sent.take(2).map { it.text })
        assertEquals("photo", sent[2].mediaKind)
        val url = sent[2].media!!["url"] as String
        // The bytes served at the message's url must equal the editor's output file.
        assertEquals(edited.readBytes().toList(), java.net.URL(url).readBytes().toList())
        d.waitFor(30_000) { d.row("Hello Bob") } ?: error("the sent text is not shown")
    }

    @Test
    fun anEditAndADeletionReachTheOtherUser(): Unit = AppDriver().use { d ->
        d.openBobsChat()
        d.send("See you at 7")
        d.send("Bring the tickets")
        // Both sends are made before waiting, so each message is looked up by its text rather than
        // by its position.
        val sent = d.sent(bob, 2)
        val (first, second) = listOf("See you at 7", "Bring the tickets").map { text -> sent.first { it.text == text } }
        // Both rows carry the server's ids once the sends are through.
        val adapter = d.view<RecyclerView>(R.id.message_list).adapter as com.im.freechat.ui.chat.chatdetails.messagelist.MessageListAdapter
        // The delete and edit below start only once the list holds three messages and carries both
        // server ids.
        d.waitFor(30_000) { adapter.currentList.map { it.message.messageId }.takeIf { it.containsAll(listOf(first.id, second.id)) && it.size == 3 } }
            ?: error("the sent messages did not get the server's ids")
        d.pick("Bring the tickets", R.string.chat_details_delete)
        // second is the server's message object; its deletedAt turns non-null once the deletion
        // arrives.
        d.waitFor(60_000) { second.deletedAt } ?: error("the deletion did not reach the server")
        // Picking edit puts the message's text into the input, as the next line checks.
        d.pick("See you at 7", R.string.chat_details_edit)
        assertEquals("See you at 7", d.view<EditText>(R.id.input_text).text.toString())
        d.send("See you at 8")
        d.waitFor(60_000) { first.editedAt } ?: error("the edit did not reach the server")
        assertEquals("See you at 8", first.text)
        // The deleted row must also leave the list. rows() leaves out rows that are still
        // animating away.
        d.waitFor(30_000) { (d.row("Bring the tickets") == null).takeIf { it } } ?: error("the deleted message is still shown")
    }

    @Test
    fun aMessageIsForwardedToAnotherChat(): Unit = AppDriver().use { d ->
        d.openBobsChat()
        // The long press is on Bob's incoming message, which is shown with his name as a prefix.
        d.pick("Bob: Hi Ann, how are you?", R.string.chat_details_forward)
        // The chooser names the chats as the chat list does.
        val chats = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Carol's chat and Ann's saved messages are offered. Bob's chat, the one the message came
        // from, is not.
        assertEquals(setOf("Carol", "Saved messages"), (0 until chats.count).map { chats.getItemAtPosition(it).toString() }.toSet())
        d.choose("Carol")
        // Choosing Carol opens her chat as a new screen.
        assertTrue(d.follow())
        // Index 1 is used because Ann's lunch message to Carol is index 0.
        val forwarded = d.sent(carol, 2)[1]
        assertEquals("Hi Ann, how are you?", forwarded.text)
        // forwardedFrom keeps Bob's id as the original sender.
        assertEquals(bob.id.toInt(), forwarded.forwardedFrom)
        // The app's own copy shows in Carol's chat, so the test ends with the forward's local work done.
        d.waitFor(30_000) { d.rows().firstOrNull { it.findViewById<TextView>(R.id.message_text)?.text?.contains(forwarded.text) == true } }
            ?: error("the forwarded message is not shown in Carol's chat")
    }

    @Test
    fun theOtherUsersReplyArrivesAndIsMarkedRead(): Unit = AppDriver().use { d ->
        d.openBobsChat()
        // The server sends the reply while the chat is open. The returned message gives the id to
        // check the read mark against.
        val reply = d.backend.im.send(bob, ann, "I'm fine, thanks")
        d.waitFor(30_000) { d.row("Bob: I'm fine, thanks") } ?: error("the reply is not shown")
        // The read mark in Ann's profile for Bob's chat must reach at least the reply's id.
        d.waitFor(30_000) { d.backend.im.profile(ann).readUpTo[bob.id.toInt()]?.takeIf { it >= reply.id } } ?: error("the reply was not marked read")
    }

    @Test
    fun aGifFoundBySearchIsSentAsAnAnimation(): Unit = AppDriver().use { d ->
        RetrofitUrlManager.getInstance().putDomain("giphy", d.backend.url())
        d.openBobsChat()
        d.click(R.id.badge_image)
        val picker = d.waitFor { d.fragment(GiphyFragment::class.java)?.takeIf { it.isResumed } } ?: error("the GIF picker did not open")
        // submit set to true runs the search at once.
        picker.binding.searchView.setQuery("dog", true)
        // The backend is expected to answer "dog" with exactly one result.
        val results = d.waitFor(30_000) { picker.binding.recyclerView.takeIf { it.childCount == 1 } } ?: error("the search found nothing")
        results.getChildAt(0).findViewById<View>(AppResources.ViewIds.constraint).performClick()
        val gif = d.sent(bob, 1).single()
        assertEquals("animation", gif.mediaKind)
        // The sent animation's url must contain dog01, the result the backend returned for the
        // search.
        assertTrue((gif.media!!["url"] as String).contains("dog01"))
    }

    @Test
    fun theHistoryTabsAndTheGalleryListThePhotoAndJumpToItsMessage(): Unit = AppDriver().use { d ->
        d.openBobsChat()
        // The edited file that sendPhoto returns is not needed here; this test only needs the
        // photo message.
        d.sendPhoto()
        d.sent(bob, 1)
        val chat = d.screen
        // Two rows are expected, Bob's message and the photo, which shows the photo caption string
        // as its text.
        d.waitFor(30_000) { d.row(d.app.getString(R.string.chat_details_photo))?.takeIf { d.rows().size == 2 } } ?: error("the photo is not shown")
        d.click(R.id.imageFirst)
        // The history is expected to have two tabs, with the second titled by the files string.
        val tabs = d.waitFor(30_000) { d.fragment(HistoryFragment::class.java)?.view?.findViewById<TabLayout>(R.id.history_tabs)?.takeIf { it.tabCount == 2 } } ?: error("no history tabs")
        assertEquals(d.app.getString(R.string.chat_history_files), tabs.getTabAt(1)!!.text)
        // The history tab fragment's view is itself the RecyclerView, and it should list the one
        // photo.
        val media = d.waitFor(30_000) { (d.fragment(HistoryTabFragment::class.java)?.view as RecyclerView?)?.takeIf { it.childCount == 1 } } ?: error("the history lists no photo")
        media.getChildAt(0).performClick()
        // Lets the tap start the gallery for a result from the chat.
        d.idle()
        val open = d.startedForResult(MessageGalleryActivity::class.java) ?: error("the gallery did not open")
        // The gallery is built by hand from the chat's intent, like the image editor.
        val gallery = Robolectric.buildActivity(MessageGalleryActivity::class.java, open.intent).setup().get()
        val items = d.waitFor(30_000) { gallery.findViewById<RecyclerView>(R.id.message_list).takeIf { it.childCount == 1 } } ?: error("the gallery lists no photo")
        items.getChildAt(0).performClick()
        // Tapping the gallery item finishes it with RESULT_OK and the id of the message to
        // highlight.
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
        val messageId = shadowOf(gallery).resultIntent.getStringExtra("KEY_HIGHLIGHTED_MESSAGE_ID")!!.toLong()
        assertNotNull(d.backend.im.messages.firstOrNull { it.mediaKind == "photo" })
        // The gallery's result goes back to the chat, which should then hold that message in its
        // list.
        shadowOf(chat).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(gallery).resultIntent)
        d.idle()
        val list = d.view<RecyclerView>(R.id.message_list)
        // The id from the gallery must match a message in the adapter's list; -1 would mean there
        // is none.
        val shown = (list.adapter as com.im.freechat.ui.chat.chatdetails.messagelist.MessageListAdapter).currentList.indexOfFirst { it.message.messageId == messageId }
        assertTrue(shown >= 0)
    }

    @Test
    fun anEmptyTextIsNotSent(): Unit = AppDriver().use { d ->
        d.openBobsChat()
        // Only spaces are typed, which counts as an empty text.
        d.send("   ")
        // Time is let pass, so a send, had one been made, would reach the server.
        d.pass(2000)
        assertEquals(0, d.backend.im.messages.count { it.from == ann.id.toInt() && it.to == bob.id.toInt() })
        // The input is left as typed, not cleared.
        assertEquals("   ", d.view<EditText>(R.id.input_text).text.toString())
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null when there
     * is none.
     */
    private fun webView(view: View): WebView? = view as? WebView ?: (view as? android.view.ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) }
    }

    @Test
    fun theWebPagesBridgeStartsAChatAboutAPost(): Unit = AppDriver().use { d ->
        ann = d.backend.addAccount("13800000000", "secret1", "Ann")
        bob = d.backend.addAccount("13800000001", "secret1", "Bob")
        // The Posts menu entry points at the backend's posts page, which opens on the web view
        // screen.
        d.backend.profiles.profile(ann).menus.add(Backend.map("title", "Posts", "url", d.backend.url() + "posts", "target", "0", "hideNavBar", false, "spa", false))
        d.signIn()
        MeTab.open(d)
        MeTab.clickMenu(d, "Posts")
        assertTrue(d.follow())
        assertEquals(SimpleWebViewActivity::class.java, d.screen.javaClass)
        val page = d.waitFor { d.fragment(SimpleWebViewFragment::class.java)?.view?.let(::webView) } ?: error("no web page")
        // The page's JavaScript interface registered as "android" is read off the WebView's shadow
        // and called directly, as the page would call it.
        val bridge = shadowOf(page).getJavascriptInterface("android") as SimpleWebViewFragment.ChatBridge
        // The page's button, tapped again while the chat module is still signing in.
        assertTrue((1..3).any { bridge.createChat(bob.id.toInt()); d.follow(10_000) })
        assertEquals(ChatDetailsActivity::class.java, d.screen.javaClass)
        // The opened chat is keyed by Bob's id as chatId.
        assertEquals(bob.id.toInt(), d.screen.intent.getIntExtra("chatId", 0))
    }
}
