/*
 * Walks a granting user through a video call to the management dialog under Robolectric. Ann is
 * made a granter and Bella, who follows her, is put online by a websocket opened with a token
 * signed for her. Ann reaches Bella's profile from her fans list, calls her, opens her user card,
 * grants days with the picker and checks the expiry stored by the backend. A second privileged
 * user is then added directly, and the privileged list must show Bella's countdown and keep its
 * item count at two.
 */
package com.elverel.aknkaksd.presentation.module.privilege

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.module.main.followers.FollowersFragment
import com.elverel.aknkaksd.presentation.module.main.me.MeTab
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageDialog
import com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFragment
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.NumberPickerDialog
import com.elverel.aknkaksd.presentation.ui.widget.userinfo.UserInfoDialog
import com.example.live.spring.R
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.net.URI

/**
 * Privilege days: a user allowed to grant them opens another user's card outside a room (in a
 * call, from that user's profile), grants days in the management dialog and finds the user in the
 * privileged users' list.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PrivilegeTest {
    @Test fun grantedPrivilegeDaysPutTheUserInThePrivilegeList() = AppDriver().use { d ->
        val ann = d.backend.addAccount("13800000000", "secret1", "Ann").apply { coins = 100 }
        // The "rtc" category and following Ann put Bella both in Ann's fans list and within reach
        // of a call.
        val bella = d.backend.addAnchor("13800000009", "secret9", "Bella").apply { categories += "rtc"; follows.add(ann.id) }
        d.backend.manage.privilegeGranters.add(ann.id)
        d.signIn()
        // Bella's app is online for calls.
        val token = d.backend.sign(bella.id, "user")
        // The socket uses the app's configured ws host and Bella's token; connectBlocking waits
        // for the handshake, and the empty handlers show that only the open connection matters.
        object : WebSocketClient(URI((d.screen as MainNavGraphActivity).localDataManager.getConfig()!!.host!!.ws), mapOf("Authorization" to "Bearer $token")) {
            override fun onOpen(handshake: ServerHandshake) {}
            override fun onMessage(message: String) {}
            override fun onClose(code: Int, reason: String, remote: Boolean) {}
            override fun onError(ex: Exception) {}
        }.connectBlocking()

        MeTab.open(d)
        d.waitFor(30_000) { d.click(R.id.meFans); d.destination() as? FollowersFragment }
        MeTab.clickRow(d, d.view(R.id.followersList), R.id.followerNickname, "Bella")
        // The profile is waited on until its call summary has also loaded, so the call button has
        // data to act on.
        val profile = d.waitFor(30_000) { MeTab.shown(d, UserProfileFragment::class.java)?.takeIf { it.binding != null && it.uiState.rtcSummaryLiveData.value != null } } ?: error("no profile")
        profile.requireBinding().profileCall.performClick()
        val call = d.waitFor(30_000) { MeTab.shown(d, RtcVideoFragment::class.java)?.takeIf { it.view != null } } ?: error("no call")
        // The header is clicked on each poll until the user card's first child fragment contains a
        // view reading "Bella".
        val card = d.waitFor(30_000) {
            call.requireBinding().videoPanel.headerLayout.performClick()
            d.pass()
            MeTab.shown(d, UserInfoDialog::class.java)?.childFragmentManager?.fragments?.firstOrNull()?.view?.takeIf { it.text("Bella") != null }
        } ?: error("no card")
        // The manage entry is located by its label through the recursive text finder below.
        card.text(d.app.getString(R.string.user_card_manage))!!.performClick()
        val manage = d.waitFor(30_000) { MeTab.shown(d, RoomManageDialog::class.java)?.view } ?: error("no management")
        manage.findViewById<View>(R.id.btnPrivilegeUserAdd).performClick()
        val picker = d.waitFor(30_000) { MeTab.shown(d, NumberPickerDialog::class.java)?.view } ?: error("no day picker")
        picker.findViewById<NumberPicker>(R.id.numberPicker).value = 6
        picker.findViewById<View>(R.id.ok).performClick()
        val until = d.waitFor(30_000) { d.backend.manage.privileges[bella.id] } ?: error("no privilege granted")
        // The grant must be 7 days for picker value 6. For example, until = now + 7×86400 gives
        // (7×86400 + 3600) / 86400 = 7 in integer division; the extra hour tolerates some drift.
        assertEquals(7, ((until - System.currentTimeMillis() / 1000 + 3600) / 86400).toInt())

        // A second privileged user: the list pages on past its first page, once.
        d.backend.manage.privileges[d.backend.addAccount("13800000001", "secret2", "Cora").id] = System.currentTimeMillis() / 1000 + 86400
        d.pass()
        manage.findViewById<View>(R.id.btnPrivilegeUserList).performClick()
        val list = d.waitFor(30_000) { MeTab.shown(d, FragmentPrivilegeList::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerView) } ?: error("no privilege list")
        // The lambda rereads the laid-out rows each time, so it sees rows bound after the list
        // appears.
        val bellaRow = { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tvNickname).text.toString() == "Bella" } }
        assertNotNull("the seven days count down, not expired", d.waitFor(30_000) { bellaRow()?.findViewById<TextView>(R.id.tvCountdown)?.text?.toString()?.takeIf { it == "6天后到期 23小时" } })
        // The wait returns a value only if the count ever differs from 2, so assertNull demands
        // that it stay 2 for the whole three seconds.
        assertNull("no page is listed twice", d.waitFor(3_000) { d.pass(50); list.adapter!!.itemCount.takeIf { it != 2 } })
    }

    /**
     * The search is depth-first and returns the first TextView whose whole text matches, or null.
     */
    private fun View.text(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).text(text) }
        else -> null
    }
}
