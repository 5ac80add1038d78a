package com.elverel.aknkaksd.presentation.module.main.me

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppDriver
import com.google.android.material.tabs.TabLayout
import com.example.live.spring.R

/** The way to the Me tab and its menu, for this area's tests. */
object MeTab {
    /** From the home screen, selects the Me tab and waits for its page. */
    fun open(d: AppDriver): View {
        val tabs = d.view<TabLayout>(R.id.mainTabLayout)
        val me = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == d.app.getString(R.string.main_tab_me) }
        me.select()
        return d.waitFor(30_000) { d.screen.findViewById<View>(R.id.meMenu)?.takeIf { it.isShown } } ?: error("no Me tab")
    }

    /** Clicks the menu row whose title is [title], once the menu shows it. */
    fun clickMenu(d: AppDriver, title: String) {
        val menu = d.view<RecyclerView>(R.id.meMenu)
        val row = d.waitFor(30_000) {
            (0 until (menu.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                menu.scrollToPosition(i)
                menu.measure(View.MeasureSpec.makeMeasureSpec(menu.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(menu.height, View.MeasureSpec.EXACTLY))
                menu.layout(menu.left, menu.top, menu.right, menu.bottom)
                menu.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<TextView>(R.id.meMenuTitle).text == title }
            }
        } ?: error("no menu entry $title")
        row.performClick()
        d.idle()
    }
}
