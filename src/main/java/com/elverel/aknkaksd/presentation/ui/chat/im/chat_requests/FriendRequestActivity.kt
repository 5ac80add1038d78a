/*
 * Shows a screen with a toolbar up arrow and two swipeable ChatTab pages, built as
 * ChatTab.newInstance(true) and ChatTab.newInstance(false), and labelled with the incoming and
 * outgoing request titles. ChatFragment.ChatPagerAdapter feeds the ViewPager2, and
 * TabLayoutMediator links it to the TabLayout, asking bindTabTitle for each tab's label.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chat_requests

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.chat.im.ChatFragment

class FriendRequestActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(AppResources.LayoutIds.activity_friend_request)

		setSupportActionBar(findViewById<Toolbar>(AppResources.ViewIds.toolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayShowHomeEnabled(true)

		// tabs and titles are matched by index, so position 0 gets the incoming title; a tab added
		// without a title would make bindTabTitle throw ArrayIndexOutOfBoundsException.
		val tabs = arrayOf(
			ChatTab.newInstance(true),
			ChatTab.newInstance(false),
		)
		val titles = arrayOf(
			getString(AppResources.StringRes2.friend_requests_incoming),
			getString(AppResources.StringRes2.friend_requests_outgoing)
		)
		val adapter = ChatFragment.ChatPagerAdapter(tabs.toList(), supportFragmentManager, lifecycle)

		val pager = findViewById<ViewPager2>(AppResources.ViewIds.view_pager)
		pager.adapter = adapter

		// attach() needs the pager to already have its adapter, which is why it runs after the
		// assignment above.
		TabLayoutMediator(
			findViewById<TabLayout>(AppResources.ViewIds.tab_layout),
			pager
		) { tab, position ->
			bindTabTitle(titles, tab, position)
		}.attach()
	}

	private fun bindTabTitle(titles: Array<String>, tab: TabLayout.Tab, position: Int) {
		tab.text = titles[position]
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The up arrow enabled in onCreate arrives as android.R.id.home; it is handled as a back
		// press and consumed by returning true.
		return if (item.itemId == android.R.id.home) {
			onBackPressed()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
	}
}
