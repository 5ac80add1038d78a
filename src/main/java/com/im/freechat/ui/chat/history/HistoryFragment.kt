package com.im.freechat.ui.chat.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.history.ui.HistoryTabPagerAdapter
import com.example.live.spring.R
import com.google.android.material.tabs.TabLayoutMediator
import com.im.freechat.ui.chat.message_gallery.MessageGalleryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A chat's history: one tab (HistoryTabFragment) per [HistoryTab], over the chat's stored messages. */
class HistoryFragment : Fragment(R.layout.chat_history) {

    private val gallery: MessageGalleryViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        gallery.start(requireArguments().getInt(KEY_CHAT_ID))
        val adapter = HistoryTabPagerAdapter(this)
        val pager = view.findViewById<ViewPager2>(R.id.history_pager)
        pager.adapter = adapter
        TabLayoutMediator(view.findViewById(R.id.history_tabs), pager) { tab, position -> tab.text = adapter.getPageTitle(position) }.attach()
    }

    companion object {
        private const val KEY_CHAT_ID = "chatId"

        /** The key of the result a media row leaves for the chat: the message to show in the gallery. */
        const val RESULT_GALLERY_ITEM = "history_gallery_item"

        fun newInstance(chatId: Int) = HistoryFragment().apply { arguments = bundleOf(KEY_CHAT_ID to chatId) }
    }
}
