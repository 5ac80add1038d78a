/*
 * Signs in, opens the Me tab through MeTab and checks what the tab shows and what reaches the
 * Backend's profiles: balances, an avatar upload, server menu entries and stories. Backend data is
 * seeded before signIn so the tab's first load sees it. Results are read back from the Backend
 * account or profile, or from the next Intent the app starts.
 */
package com.elverel.aknkaksd.presentation.module.main.me

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity
import com.example.live.spring.R
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import standin.Backend

/** The Me tab: own data and balances, a new avatar, the server's menu entries and the stories. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MeProfileTest {
    @Test
    fun theMeTabShowsMyNicknameAndCoins() = AppDriver().use { d ->
        d.backend.addAccount("13800000000", "secret1", "Ann").coins = 1250
        d.signIn()
        MeTab.open(d)
        assertEquals("Ann", d.waitFor(30_000) { d.view<TextView>(R.id.meNickname).text.toString().takeIf { it.isNotEmpty() } })
        // The expected text is the app's own me_coins string with 1,250, the grouped form of 1250.
        val coins = d.app.getString(R.string.me_coins, "1,250")
        assertEquals(coins, d.waitFor(30_000) { d.view<TextView>(R.id.meCoins).text.toString().takeIf { it == coins } })
    }

    @Test
    fun aPickedPictureIsUploadedAsMyAvatar() = AppDriver().use { d ->
        val ann = d.signIn()
        MeTab.open(d)
        // A five-byte file in the cache directory serves as the picked picture, and its bytes are
        // compared with what the Backend stored.
        val picture = File(d.app.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        d.click(R.id.meAvatar)
        val request = shadowOf(d.screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The picker's result is delivered by hand through the shadow activity.
        shadowOf(d.screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Waits until the account's avatar path has the avatars/ prefix that the upload sets.
        d.waitFor(30_000) { ann.avatar.takeIf { it.startsWith("avatars/") } }
        assertArrayEquals(picture.readBytes(), d.backend.profiles.profile(ann).avatarBytes)
        // The stored path starts with the account id followed by a dash.
        assertTrue(ann.avatar.startsWith("avatars/${ann.id}-"))
    }

    @Test
    fun aRemoteMenuEntryOpensItsPage() = AppDriver().use { d ->
        val ann = d.backend.addAccount("13800000000", "secret1", "Ann")
        // hideNavBar true is expected to arrive as the hide_nav_bar extra, with target "0" opening
        // the in-app web page.
        d.backend.profiles.profile(ann).menus.add(Backend.map("title", "Promotions", "url", d.backend.url() + "promo", "target", "0", "hideNavBar", true, "spa", false))
        d.signIn()
        MeTab.open(d)
        MeTab.clickMenu(d, "Promotions")
        val page = shadowOf(d.app).nextStartedActivity
        assertEquals(SimpleWebViewActivity::class.java.name, page.component?.className)
        assertEquals(d.backend.url() + "promo", page.getStringExtra("url"))
        assertTrue(page.getBooleanExtra("hide_nav_bar", false))
    }

    @Test
    fun aStoryOpensIsMarkedOpenedAndItsLinkOpensAPage() = AppDriver().use { d ->
        d.backend.profiles.stories.add(Backend.map("id", 7, "preview", "stories/7.png",
            "items", listOf(Backend.map("media", "stories/7-1.png", "url", d.backend.url() + "sale", "target", 0, "title", "See the sale"))))
        val ann = d.signIn()
        MeTab.open(d)
        val previews = d.view<RecyclerView>(R.id.meStories)
        d.waitFor(30_000) { previews.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        // The Backend records story 7 as opened, with its id compared as the string "7".
        d.waitFor(30_000) { "7".takeIf { it in d.backend.profiles.profile(ann).openedStories } }
        // The link text is the story item's title from the Backend.
        val link = d.waitFor(30_000) { MeTab.shown(d, StoryFragment::class.java)?.view?.findViewById<TextView>(R.id.substoryLink)?.takeIf { it.text == "See the sale" } }!!
        link.performClick()
        // idle runs the looper so the Intent from the tap is queued before it is read.
        d.idle()
        assertEquals(d.backend.url() + "sale", shadowOf(d.app).nextStartedActivity.getStringExtra("url"))
    }
}
