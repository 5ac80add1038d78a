/*
 * Runs two Robolectric tests in which the signed-in user reaches Bob's profile through her fans
 * list and acts on it. Because the main looper is paused, each step is polled with d.waitFor. The
 * shared helper openBobFromMyFans depends on Bob following Ann, which each test sets up before
 * signing in. The first test checks follow, message, chat and mute against the backend's follow
 * lists, its chat server's message log, the started intent and the app's local chat store from
 * Koin. The second blocks Bob, goes back home through settings to the blacklist, and removes him
 * again.
 */
package com.elverel.aknkaksd.presentation.module.main.profile

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.presentation.module.main.followers.FollowersFragment
import com.elverel.aknkaksd.presentation.module.main.me.MeTab
import com.elverel.aknkaksd.presentation.ui.chat.im.ChatDetailsActivity
import com.elverel.aknkaksd.presentation.ui.main.setting.BlacklistFragment
import com.im.freechat.domain.DatabaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.example.live.spring.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Another user's profile, reached through my fans list: following, message, chat and mute, blocking and the blacklist. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class UserProfileTest {
    /** Me tab, my fans, then Bob's row: his profile. */
    private fun openBobFromMyFans(d: AppDriver): UserProfileFragment {
        // MeTab.open returns only once the Me menu is shown, so the fans button below exists.
        MeTab.open(d)
        // The fans button opens the list once the Me tab has loaded the user: tap until it does.
        d.waitFor(30_000) { d.click(R.id.meFans); d.destination() as? FollowersFragment }
        // clickRow scrolls to and lays out each position in turn until a row's nickname reads Bob,
        // so he is found even when he is off screen.
        MeTab.clickRow(d, d.view(R.id.followersList), R.id.followerNickname, "Bob")
        // MeTab.shown searches every fragment manager, dialogs included, and a non-null binding
        // means the profile's view has been created.
        return d.waitFor(30_000) { MeTab.shown(d, UserProfileFragment::class.java)?.takeIf { it.binding != null } } ?: error("no profile")
    }

    @Test
    fun followingAFanFromTheirProfileMakesThemMyFolloweeThenMessageChatAndMute(): Unit = AppDriver().use { d ->
        val ann = d.backend.addAccount("13800000000", "secret1", "Ann")
        // Bob following Ann is what puts him in Ann's fans list; each test sets this up itself.
        val bob = d.backend.addAccount("13900000000", "secret2", "Bob").apply { follows.add(ann.id) }
        // The assertions below treat the signed-in user as Ann, reading ann.follows and Ann's
        // blocked set.
        d.signIn()
        val profile = openBobFromMyFans(d)
        val follow = profile.requireBinding().profileFollow
        // The click waits until the profile has loaded Bob's own user info, so the follow goes to
        // his id; the !! fails the test if the wait ends without it.
        d.waitFor(30_000) { follow.takeIf { profile.uiState.userInfoLiveData.value?.id == bob.id } }!!.performClick()
        // The backend changes asynchronously, so the test polls until Bob's id is in Ann's follows
        // before asserting.
        d.waitFor(30_000) { ann.follows.takeIf { bob.id in it } }
        assertTrue(bob.id in ann.follows)
        assertEquals(d.app.getString(R.string.profile_unfollow), d.waitFor(30_000) { follow.text.toString().takeIf { it == d.app.getString(R.string.profile_unfollow) } })

        // Message: the text goes to Bob through the chat server, once the app's chat sign-in has synced (its own saved-messages chat).
        val chats = GlobalContext.get().get<DatabaseRepository>()
        // The chat layer keys chats by the user id as an Int, and getChat is run blocking on the
        // IO dispatcher; a null at timeout fails the test.
        d.waitFor(60_000) { runBlocking(Dispatchers.IO) { chats.getChat(ann.id.toInt()) } } ?: error("the chat sign-in did not sync")
        profile.requireBinding().profileMessage.performClick()
        MeTab.answerTextDialog(d, "Thanks for the follow")
        val sent = d.app.getString(R.string.message_sent)
        // Only a toast with exactly the sent text ends the wait, so an earlier toast cannot match.
        assertEquals(sent, d.waitFor(30_000) { ShadowToast.getTextOfLatestToast()?.takeIf { it == sent } })
        assertTrue(d.backend.im.messages.any { it.from == ann.id.toInt() && it.to == bob.id.toInt() && it.text == "Thanks for the follow" })
        // Chat: the conversation with Bob opens.
        profile.requireBinding().profileChat.performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so the next test step sees
        // only later starts.
        val chat = d.waitFor(30_000) { shadowOf(d.app).nextStartedActivity } ?: error("no chat opened")
        assertEquals(ChatDetailsActivity::class.java.name, chat.component!!.className)
        // The default of 0 makes a missing chatId extra fail rather than pass.
        assertEquals(bob.id.toInt(), chat.getIntExtra("chatId", 0))
        // Mute: the chat with Bob is kept muted.
        profile.requireBinding().profileMute.performClick()
        // takeIf turns false into null, so the wait keeps polling until the chat is muted.
        d.waitFor(30_000) { runBlocking(Dispatchers.IO) { chats.getChat(bob.id.toInt()) }?.isMuted?.takeIf { it } } ?: error("the chat is not muted")
    }

    @Test
    fun aBlockedUserIsInMyBlacklistUntilRemoved() = AppDriver().use { d ->
        val ann = d.backend.addAccount("13800000000", "secret1", "Ann")
        val bob = d.backend.addAccount("13900000000", "secret2", "Bob").apply { follows.add(ann.id) }
        d.signIn()
        val profile = openBobFromMyFans(d)
        // The block button is clicked only after the user info has loaded, for the same reason as
        // follow.
        d.waitFor(30_000) { profile.requireBinding().profileBlock.takeIf { profile.uiState.userInfoLiveData.value != null } }!!.performClick()
        // The block is recorded in the backend's profile of the signed-in user, under Bob's id.
        d.waitFor(30_000) { d.backend.profiles.profile(ann).blocked.takeIf { bob.id in it } }
        profile.dismiss()
        // The wait ends only when the fans list is the destination and no profile fragment is left
        // in the tree.
        d.waitFor(30_000) { (d.destination() as? FollowersFragment)?.takeIf { MeTab.shown(d, UserProfileFragment::class.java) == null } }
        (d.screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        d.waitFor(30_000) { d.destination() as? com.elverel.aknkaksd.presentation.ui.main.MainFragment } ?: error("not home but ${d.destination()}")
        // openSettings opens the Me tab again before choosing the settings entry.
        MeTab.openSettings(d)
        d.click(R.id.settingsBlacklist)
        d.waitFor(30_000) { d.destination() as? BlacklistFragment }
        val list = d.view<RecyclerView>(R.id.blacklistList)
        // Bob is the only blocked user, so his row is at position 0 and its button removes him.
        val remove = d.waitFor(30_000) { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<Button>(R.id.rounded_image_button) }!!
        remove.performClick()
        d.waitFor(30_000) { d.backend.profiles.profile(ann).blocked.takeIf { it.isEmpty() } }
        assertFalse(bob.id in d.backend.profiles.profile(ann).blocked)
    }
}
