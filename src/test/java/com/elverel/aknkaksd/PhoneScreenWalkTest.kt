package com.elverel.aknkaksd

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.presentation.module.auth.findpass.RestorePasswordFragment
import com.elverel.aknkaksd.presentation.module.auth.login.LoginFragment
import com.elverel.aknkaksd.presentation.module.auth.signup.SignUpFragment
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.elverel.aknkaksd.presentation.module.main.search.SearchUserFragment
import com.elverel.aknkaksd.presentation.ui.main.MainFragment
import com.elverel.aknkaksd.presentation.ui.main.me.edit.EditProfileFragment
import com.elverel.aknkaksd.presentation.ui.main.setting.SettingsFragment
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.example.live.spring.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * The screens within a few touches of the start, on a phone of 360 by 740 dp, drawn as on a device and driven by
 * touches where the user would put a finger: each control touched is larger than 0 px, lies on the screen, shows its
 * words whole and is the one the touch reaches (nothing lies over it).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenWalkTest {
    /** The shown view nearest the front of the screen's windows (a dialog's before the screen's) that reads [text], found once it shows. */
    private fun AppDriver.shown(text: String): View = waitFor(30_000) {
        windows().asReversed().firstNotNullOfOrNull { root -> frontmost(root) { it is TextView && it.text.toString() == text } }
    } ?: error("nothing reads \"$text\" on ${screen.javaClass.simpleName}")

    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { g ->
        @Suppress("UNCHECKED_CAST")
        (g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<View>).filter { it.isShown }
    }

    private fun frontmost(v: View, match: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) frontmost(v.getChildAt(i), match)?.let { return it }
        return v.takeIf(match)
    }

    /** Touches [text]'s control (the text or the row, button or tab that holds it) in its middle, as a finger does. */
    private fun AppDriver.touch(text: String) = touch(generateSequence(shown(text)) { it.parent as? View }.first { it.isClickable })

    private fun AppDriver.touch(view: View) {
        val words = frontmost(view) { it is TextView && it.text.isNotEmpty() } as TextView?
        val name = words?.text ?: view.toString()
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("\"$name\" is 0 px: ${view.width}x${view.height}", view.width > 0 && view.height > 0)
        val screenSize = app.resources.displayMetrics
        assertTrue("\"$name\" lies off the screen at ($x, $y)", x >= 0 && y >= 0 && x < root.width && y < root.height && root.width <= screenSize.widthPixels && root.height <= screenSize.heightPixels)
        words?.let { t ->
            val lines = t.layout
            assertTrue("\"$name\" is cut short", lines == null || (0 until lines.lineCount).none { lines.getEllipsisCount(it) > 0 })
            assertTrue("\"$name\" breaks a word over two lines", lines == null || (0 until lines.lineCount - 1).none { i ->
                val end = lines.getLineEnd(i); end in 1 until t.text.length && !t.text[end - 1].isWhitespace() && !t.text[end].isWhitespace() && t.text[end - 1] != '-'
            })
        }
        // What shows in front at the touch point must be the control or part of it (a loading spinner may pass first).
        fun over() = frontmost(root) { v ->
            (v.background != null || v.isClickable || (v as? ImageView)?.drawable != null || !(v as? TextView)?.text.isNullOrEmpty()) && v.width > 0 && v.height > 0 &&
                IntArray(2).also { v.getLocationInWindow(it) }.let { p -> x >= p[0] && y >= p[1] && x < p[0] + v.width && y < p[1] + v.height }
        }?.takeUnless { o -> generateSequence(o) { it.parent as? View }.any { it === view } || generateSequence(view) { it.parent as? View }.any { it === o } }
        if (waitFor(5_000) { if (over() == null) Unit else null } == null) fail("\"$name\" lies under ${over()}")
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        val reached = generateSequence(root) { v ->
            (v as? ViewGroup)?.let { g -> ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(g) }
                ?.let { t -> t.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(t) as View }
        }.toList()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertTrue("the touch on \"$name\" went to ${reached.last()}", view in reached || view === root)
        pass()
        idle()
    }

    /** The tab of the lobby's tab row titled [title] (the lobby's filter has titles of its own). */
    private fun AppDriver.lobbyTab(title: String): View = view<TabLayout>(AppResources.ViewIds.indexTabLayout)
        .let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == title }.view }

    private fun AppDriver.back() { (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed(); pass(); idle() }

    private fun AppDriver.on(type: Class<*>) = assertTrue("not on ${type.simpleName}: ${destination()}", waitFor(30_000) { destination()?.takeIf { type.isInstance(it) } } != null)

    @Test
    fun theScreensNearTheStartAreReachedByTouch() = AppDriver().use { d ->
        val hana = d.backend.addAccount("13900000001", "secret1", "Hana")
        d.backend.home.anchor(hana, "hot")
        d.backend.ranks.give(d.backend.addAccount("13700000000", "secret1", "Bob"), hana, 600)
        d.backend.addAccount("13800000000", "secret1", "Ann")
        d.start()
        d.on(LoginFragment::class.java)
        d.touch(d.app.getString(R.string.login_sign_up))
        d.on(SignUpFragment::class.java)
        d.touch(d.view<View>(R.id.navButton))
        d.on(LoginFragment::class.java)
        d.touch(d.app.getString(R.string.login_forgot_password))
        d.on(RestorePasswordFragment::class.java)
        d.back()
        d.type(ViewIds.phoneLoginCode, "13800000000")
        d.type(ViewIds.phoneLoginPhone, "secret1")
        d.touch(d.view<View>(ViewIds.phoneLoginSubmit))
        assertTrue(d.follow())
        d.on(MainFragment::class.java)
        // The lobby, its tabs and the search.
        listOf("Followed", "Nearby", "Hot").forEach { d.touch(d.lobbyTab(it)) }
        d.touch(d.app.getString(R.string.index_search))
        d.on(SearchUserFragment::class.java)
        d.back()
        // The rank tab, its periods and a ranked anchor's card, the chat tab and its pages.
        d.touch(d.app.getString(R.string.main_tab_rank))
        listOf("This week", "This month", "All time").forEach { d.touch(it) }
        d.touch("Hana")
        assertTrue(d.waitFor(30_000) { d.fragment(UserProfileFragment::class.java)?.view?.takeIf { it.isShown } } != null)
        d.touch(d.app.getString(R.string.profile_follow))
        d.touch(d.app.getString(R.string.me_fans))
        d.back()
        d.touch(d.app.getString(R.string.main_tab_chat))
        listOf("Contacts", "Settings", "Chats").forEach { d.touch(it) }
        // The Me tab: the profile's fields and a picker, the settings.
        d.touch(d.app.getString(R.string.main_tab_me))
        d.touch(d.app.getString(R.string.me_edit))
        d.on(EditProfileFragment::class.java)
        d.touch("Sex: Secret")
        d.touch("Male")
        d.shown("Sex: Male")
        d.back()
        d.touch(d.app.getString(R.string.me_settings))
        d.on(SettingsFragment::class.java)
        d.back()
        // A room from the lobby: its fan club, its gift panel and a viewer's card.
        d.touch(d.app.getString(R.string.main_tab_home))
        d.touch(d.lobbyTab("Hot"))
        d.touch("Hana")
        assertTrue(d.follow())
        assertEquals(PlayerActivity::class.java, d.screen.javaClass)
        d.touch("Fan club")
        d.touch(d.app.getString(R.string.fanclub_close))
        d.touch("Gifts")
        d.touch("Rose")
        d.back()
        // A viewer's card from the room's audience (here the user's own).
        d.touch(d.view<RecyclerView>(R.id.chatRecycler).getChildAt(0))
        d.touch("Ann")
    }
}
