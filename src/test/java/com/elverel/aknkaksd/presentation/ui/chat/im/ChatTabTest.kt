package com.elverel.aknkaksd.presentation.ui.chat.im

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The chat tab of the home screen, against the chat server stand-in, signed in as Ann. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ChatTabTest {

    /** Ann has written with Bob and then with Carol; she opens the chat tab. */
    private fun AppDriver.openChats(): ChatListFragment {
        val ann = backend.addAccount("13800000000", "secret1", "Ann")
        val bob = backend.addAccount("13800000001", "secret1", "Bob")
        val carol = backend.addAccount("13800000002", "secret1", "Carol")
        backend.im.send(bob, ann, "Hi Ann, how are you?")
        backend.im.send(ann, carol, "Lunch at noon tomorrow?")
        signIn()
        val tabs = view<TabLayout>(AppResources.ViewIds.mainTabLayout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == app.getString(AppResources.StringRes.main_tab_chat) }.select()
        return waitFor(60_000) { fragment(ChatListFragment::class.java)?.takeIf { rows(it).size == 2 } } ?: error("the chat list did not show two chats")
    }

    private fun rows(list: ChatListFragment): List<Pair<String, String>> {
        val recycler = list.requireView().findViewById<RecyclerView>(AppResources.ViewIds.recyclerView)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.map {
            it.findViewById<TextView>(com.example.live.spring.R.id.tv_chat_name).text.toString() to
                it.findViewById<TextView>(com.example.live.spring.R.id.tv_last_message).text.toString()
        }
    }

    @Test
    fun theChatTabListsTheChatsNewestFirst() = AppDriver().use { d ->
        val list = d.openChats()
        assertEquals(listOf("Carol" to "Lunch at noon tomorrow?", "Bob" to "Hi Ann, how are you?"), rows(list))
    }
}
