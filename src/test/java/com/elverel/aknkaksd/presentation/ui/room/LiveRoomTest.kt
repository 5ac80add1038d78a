package com.elverel.aknkaksd.presentation.ui.room

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.ui.binding.LiveRoomBinding
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.ViewIds
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend

/** The live room (J21, J22): a signed-in user opens an anchor's room, is seen in it and talks in it. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {
    private lateinit var anchor: Backend.Account
    private lateinit var me: Backend.Account

    /** Signs in and opens the anchor's room as the Hot list's tap does. */
    private fun AppDriver.enterRoom(): LiveRoomBinding {
        anchor = backend.addAnchor("13800000009", "secret9", "Bella")
        me = signIn()
        val summary = HotAnchorSummary().apply { id = anchor.id; nickname = anchor.nickname; currentRoomNum = anchor.id; online = 1 }
        PlayerActivity.start(screen as FragmentActivity, summary, DistrictType.Hot)
        check(follow()) { "the room did not open" }
        return LiveRoomBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private fun AppDriver.say(room: LiveRoomBinding, text: String) {
        room.footer.actionButton.performClick()
        idle()
        val dialog = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StreamInputDialog>().single()
        dialog.requireView().findViewById<EditText>(ViewIds.chatInputMessage).setText(text)
        dialog.requireView().findViewById<android.view.View>(ViewIds.chatInputImageTwo).performClick()
        idle()
    }

    @Test fun theViewerIsInTheRoomAndItsAudience() = AppDriver().use { d ->
        val room = d.enterRoom()
        assertNotNull("the stand-in sees the viewer in the room", d.waitFor(30_000) { me.id.takeIf { it in d.backend.roomMembers(anchor.id) } })
        assertNotNull("the audience shows the viewer", d.waitFor(30_000) {
            (room.footer.chatRecycler.adapter as AudienceAdapter).currentList.firstOrNull { it.id == me.id }
        })
        assertEquals(room.footer.nameText.text.toString(), "Bella")
    }

    @Test fun aPublicMessageComesBackIntoTheChat() = AppDriver().use { d ->
        val room = d.enterRoom()
        d.waitFor(30_000) { me.id.takeIf { it in d.backend.roomMembers(anchor.id) } }
        d.say(room, "hello room")
        assertNotNull("the stand-in echoes the line into the chat", d.waitFor(30_000) {
            (0 until room.chatList.childCount).map { (room.chatList.getChildAt(it) as android.widget.TextView).text.toString() }
                .firstOrNull { it == "Ann: hello room" }
        })
    }
}
