package com.elverel.aknkaksd.presentation.module.main.me

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.elverel.aknkaksd.presentation.ui.main.setting.SettingsFragment
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.TextInputDialog
import com.google.android.material.tabs.TabLayout
import com.example.live.spring.R
import java.net.HttpURLConnection
import java.net.URL

/** The ways through the Me tab, its menu and its dialogs, for this area's tests. */
object MeTab {
    /** From the home screen, selects the Me tab and waits for its page. */
    fun open(d: AppDriver): View {
        val tabs = d.waitFor(30_000) { d.screen.findViewById<TabLayout>(R.id.mainTabLayout) } ?: error("no home tabs")
        val me = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == d.app.getString(R.string.main_tab_me) }
        me.select()
        return d.waitFor(30_000) { d.screen.findViewById<View>(R.id.meMenu)?.takeIf { it.isShown } } ?: error("no Me tab")
    }

    /** Clicks the first row of [list] whose text view [textId] reads [text], once the list shows it. */
    fun clickRow(d: AppDriver, list: RecyclerView, textId: Int, text: String) {
        val row = d.waitFor(30_000) {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                list.layout(list.left, list.top, list.right, list.bottom)
                list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<TextView>(textId)?.text == text }
            }
        } ?: error("no row $text among ${list.adapter?.itemCount} rows, list ${list.width}x${list.height}: " + (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId)?.text })
        row.performClick()
        d.idle()
    }

    fun clickMenu(d: AppDriver, title: String) = clickRow(d, d.view(R.id.meMenu), R.id.meMenuTitle, title)

    /** Me tab, then its settings entry: the settings screen. */
    fun openSettings(d: AppDriver): SettingsFragment {
        open(d)
        clickMenu(d, d.app.getString(R.string.me_settings))
        return d.waitFor(30_000) { d.destination() as? SettingsFragment } ?: error("no settings screen")
    }

    /** The fragment of [type] that the screen shows, in the navigation host or a dialog over it. */
    fun <T : Fragment> shown(d: AppDriver, type: Class<T>): T? {
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((d.screen as FragmentActivity).supportFragmentManager).filterIsInstance(type).lastOrNull { it.isAdded }
    }

    /** Types [text] into the text popup that is open and confirms it. */
    fun answerTextDialog(d: AppDriver, text: String) {
        val dialog = d.waitFor(30_000) { shown(d, TextInputDialog::class.java)?.takeIf { it.view != null } } ?: error("no text popup")
        dialog.requireBinding().inputField.setText(text)
        dialog.requireBinding().confirmButton.performClick()
        d.idle()
    }

    /** The body the stand-in answers for [path] (signed out). */
    fun body(d: AppDriver, path: String): String = URL(d.backend.url() + path).readText()

    /** The HTTP status the stand-in gives for [path] with [token]. */
    fun status(d: AppDriver, path: String, token: String): Int =
        (URL(d.backend.url() + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            responseCode.also { disconnect() }
        }

}
