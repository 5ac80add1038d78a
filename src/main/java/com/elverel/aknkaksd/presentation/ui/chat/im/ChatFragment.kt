/*
 * Sets up the chat home tab. A ViewPager2 shows three pages whose tab titles come from a parallel
 * list. The friend requests button opens FriendRequestActivity, and its label shows how many
 * received requests the view model reports.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.FragmentChatBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.chat.im.chat_requests.FriendRequestActivity
import com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListFragment
import com.elverel.aknkaksd.presentation.ui.chat.im.contactlist.ContactListFragment
import com.elverel.aknkaksd.presentation.ui.chat.im.settings.SettingsFragment
import com.elverel.aknkaksd.util.setOnSingleClickListener
import com.google.android.material.tabs.TabLayoutMediator
import com.im.freechat.shared.entities.chat.Status
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat tab of the home screen: the chats, the contacts and the chat settings as pages, and the
 * friend requests button with the number of requests waiting for an answer.
 */
@AndroidEntryPoint
class ChatFragment : BaseChatFragment<FragmentChatBinding, ChatImHolder>() {

    /**
     * Scoped to this fragment and built through Hilt, as the class is an Android entry point.
     */
    override val viewModel: ChatViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChatBinding.inflate(inflater, container, false)

    /**
     * No events from the view model are acted on here.
     */
    override fun onEvent(event: ChatImHolder) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = requireBinding()
        // The titles must stay in the same order as the pages, because the mediator looks them up
        // by position.
        val titles = listOf(AppResources.StringRes2.chat_tab_chats, AppResources.StringRes2.chat_tab_contacts, AppResources.StringRes2.chat_tab_settings)
        // The pages use the child fragment manager and the view's lifecycle, so they belong to
        // this fragment and follow its view.
        views.chatViewPager.adapter = ChatPagerAdapter(
            listOf(ChatListFragment(), ContactListFragment(), SettingsFragment()), childFragmentManager, viewLifecycleOwner.lifecycle,
        )
        // attach runs after the adapter is set, creating one tab per page.
        TabLayoutMediator(views.chatTabLayout, views.chatViewPager) { tab, position -> tab.setText(titles[position]) }.attach()
        views.chatFriendRequests.setOnSingleClickListener { startActivity(Intent(requireContext(), FriendRequestActivity::class.java)) }
        viewModel.friendStatuses.observe(viewLifecycleOwner) { statuses ->
            val waiting = statuses.count { it.status == Status.REQUEST_RECEIVED }
            views.chatFriendRequests.text = getString(AppResources.StringRes2.chat_friend_requests, waiting)
        }
    }

    /** The pages of a tab pager, as the fragments given. */
    class ChatPagerAdapter(
        private val tabs: List<Fragment>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount() = tabs.size
        /**
         * Returns the fragments from the list rather than new ones, so each position has a single
         * instance for the adapter's lifetime.
         */
        override fun createFragment(position: Int) = tabs[position]
    }
}
