/*
 * Shows the user's chats as a sorted list with search, an empty state, long-press delete/pin
 * actions, config-driven banners and a sync indicator that reflects the connection state. The view
 * model's LiveData streams drive the screen: chat lists go through sortChats into the adapter, and
 * network states set the action bar title and the indicator. One shared RotateAnimation spins the
 * indicator's parent, and onResume and updateNetworkState check whether it is running. The binding
 * is inflated in onCreateView, and initViews creates the adapter before the observers can deliver
 * data.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.Analytics
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.ui.chatlist.ChatListAdapter
import com.im.freechat.ui.chatlist.ChatListViewModel.NetworkState
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.ui.chat.im.openChatDetails
import com.elverel.aknkaksd.util.extentions.setAnimateParentHierarchy
import com.elverel.aknkaksd.util.openUrl
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentChatListBinding
import javax.inject.Inject
import app.resources.ResourceIds
import timber.log.Timber
import utils.ChatTypeUtils
import com.elverel.aknkaksd.util.ViewUtils

@AndroidEntryPoint
class ChatListFragment : BaseChatListFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var localDataManager: LocalDataManager

    @Inject
    lateinit var sourceFactory: SourceFactory


    private lateinit var binding: FragmentChatListBinding
    private lateinit var adapter: ChatListAdapter
    val viewModelProvider: ChatListViewModelProvider by viewModels()
    /**
     * Created lazily from the fragment-scoped provider, so the first access in onViewCreated
     * builds it.
     */
    private val viewModel by lazy {
        viewModelProvider.provideViewModel()
    }
    /**
     * One full turn every 2000 ms around the view's own center, repeated forever at constant
     * speed. Its hasStarted/hasEnded flags are the only record of whether the spin is running.
     */
    private val syncAnimation =
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        ).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A spin that had started and not ended is reattached here. Clearing first detaches
        // whatever animation the parent still holds.
        if (syncAnimation.hasStarted() && !syncAnimation.hasEnded()) {
            val viewGroup = binding.syncIndicator.parent as ViewGroup
            viewGroup.clearAnimation()
            viewGroup.startAnimation(syncAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.observeLoading().observe(viewLifecycleOwner, Observer { visible ->
            binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
        })

        // Null emissions are ignored, so the current list stays on screen.
        viewModel.observeChats().observe(viewLifecycleOwner, Observer { chats ->
            chats?.let { updateChatList(it) }
        })

        viewModel.observeNetworkState().observe(viewLifecycleOwner, Observer {
            Timber.Forest.d("NetworkState: $it")
            updateNetworkState(it)
        })
    }

    //region Private Methods

    private fun updateChatList(chats: List<Chat>) {
        // True when the list is scrolled away from the top. It is captured before the diff is
        // applied, and the commit callback scrolls to position 0 only if the user was already at
        // the top. New chats then show up without pulling away a user who is reading further down.
        val moveToLastPosition = binding.recyclerView.canScrollVertically(-1)
        adapter.submitList(sortChats(chats)) {
            scrollToTopIfNeeded(moveToLastPosition)
        }

        // While searching, the search box stays visible even with zero results. For example, a
        // search with no matches shows the search box and hides both empty-state views.
        binding.searchView.visibility =
            if (viewModel.isSearching() || chats.isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivEmpty.visibility = if (!viewModel.isSearching() && chats.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvEmpty.visibility = if (!viewModel.isSearching() && chats.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun initViews() {

        setAnimateParentHierarchy(this, false)

        binding.recyclerView.run {
            // Also stored in the fragment field, which updateChatList and the listeners below use.
            adapter = ChatListAdapter().also {
                this@ChatListFragment.adapter = it
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
        }

        binding.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Tracks the last submitted query, so erasing text resets the search only after a
            // non-blank submit. It is never reset, so later blank changes clear the search again.
            private var submittedQuery: String? = null

            override fun onQueryTextSubmit(query: String?): Boolean {
                submittedQuery = query
                if (query != null && query.isNotBlank()) {
                    this@ChatListFragment.viewModel.search(query)
                }
                // Returning false lets SearchView carry out its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // For example, submitting "bob" and then deleting the text calls clearSearch.
                // Typing without submitting never does.
                if ((newText == null || newText.isBlank()) && submittedQuery?.isNotBlank() == true) {
                    this@ChatListFragment.viewModel.clearSearch()
                }
                return true
            }
        })

        adapter.setOnChatClickListener { chat ->
            val chatId = chat.chatId
            // Read before setQuery clears the box, because clearing the text fires
            // onQueryTextChange, which may end the search.
            val search = viewModel.isSearching()
            this@ChatListFragment.binding.searchView.setQuery(
                "",
                false
            )
            // In search mode the chat's last message id is passed as messageSid. Otherwise only
            // the chat id is passed.
            if (search) {
                requireActivity().openChatDetails(
                    chatId,
                    messageSid = chat.lastChatMessage?.messageId
                )
            } else {
                requireActivity().openChatDetails(chatId)
            }
        }
        adapter.setOnChatLongClickListener { chat ->
            showChatActions(chat)
        }

        // Banners come from the chatList section of the local config, and a click opens its URL in
        // the activity with the given target.
        binding.chatListView.setBanners(
            localDataManager.config().chatList,
            sourceFactory,
            analytics
        ) { url: String, target: UrlTarget ->
            requireActivity().openUrl(
                url,
                target
            )
        }
    }

    private fun showChatActions(chat: Chat) {
        // System and service chats get no action menu.
        if (ChatTypeUtils.isSystemChat(chat) || ChatTypeUtils.isServiceChat(chat)) {
            return
        }

        // Only SINGLE chats use the chat label. Every other type gets the group label.
        val deleteChatLabel = when (chat.type) {
            Chat.Type.SINGLE -> ResourceIds.StringIds.deleteChatLabel
            else -> ResourceIds.StringIds.deleteGroupLabel
        }
        val pinLabel =
            if (ChatTypeUtils.isPinned(chat)) ResourceIds.StringIds.unpinLabel else ResourceIds.StringIds.pinLabel

        val actions = arrayOf(deleteChatLabel, pinLabel)
        val actionLabels: Array<CharSequence> = ArrayList<CharSequence>().apply {
            for (action in actions) {
                add(getString(action))
            }
        }.toTypedArray<CharSequence>()

        AlertDialog.Builder(requireContext())
            .setItems(actionLabels) { _, which: Int ->
                when (actionLabels[which]) {
                    getString(deleteChatLabel) -> viewModel.deleteChat(chat.chatId)
                    getString(pinLabel) -> viewModel.togglePin(chat)
                }
            }
            .show()
    }

    private fun updateNetworkState(networkState: NetworkState?) {
        when (networkState) {
            // The indicator shows as indeterminate while the parent's spin is removed.
            NetworkState.RECONNECTING -> {
                (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(
                    ResourceIds.StringIds.reconnectingTitle
                )
                binding.syncIndicator.apply {
                    this.visibility = View.VISIBLE
                    ViewUtils.setIndeterminate(this, true)
                }
                (binding.syncIndicator.parent as ViewGroup).clearAnimation()
            }
            NetworkState.SYNCHRONIZING -> {
                (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(
                    ResourceIds.StringIds.synchronizingTitle
                )
                // Only the current value is read, so the percentage refreshes only when a network
                // state is emitted.
                val progress = viewModel.observeSyncProgress().value
                binding.syncIndicator.apply {
                    this.visibility = View.VISIBLE
                    // Indeterminate only for a known progress with zero done. A null progress
                    // leaves the indicator determinate and its value unchanged.
                    val indeterminate = progress != null && progress.first == 0
                    ViewUtils.setIndeterminate(this, indeterminate)
                    // Starts the spin only if it is not already running, so repeated SYNCHRONIZING
                    // states don't restart it.
                    if (!indeterminate && (!syncAnimation.hasStarted() || syncAnimation.hasEnded())) {
                        (binding.syncIndicator.parent as ViewGroup).startAnimation(syncAnimation)
                    }
                    if (progress != null) {
                        // Clamped to at least 1 to avoid division by zero. For example, 3 of 12
                        // gives 25, and 0 of 0 gives 0.
                        val max = Math.max(progress.second, 1)
                        Timber.Forest.d("Sync progress: ${progress.first} of $max")
                        setProgress(progress.first * 100 / max)
                    }
                }
            }
            NetworkState.CONNECTED -> {
                (requireActivity() as AppCompatActivity).supportActionBar?.title = ""
                binding.syncIndicator.apply {
                    this.visibility = View.GONE
                    ViewUtils.setIndeterminate(this, true)
                }
                (binding.syncIndicator.parent as ViewGroup).clearAnimation()
            }
            else -> {}
        }
    }

    /**
     * Pinned -> Drafts -> Other chats, by date in descending order.
     */
    private fun sortChats(chats: List<Chat>): List<Chat> {
        // Works on a copy, so the caller's list is untouched. The three sorts are stable and run
        // from least to most significant, so pin time decides first, then draft presence, then
        // update time. For example, two unpinned chats with drafts stay newest first, ahead of all
        // draft-free chats.
        val sortedChats = chats.toMutableList()
        if (sortedChats.size > 1) {
            sortedChats.sortWith(UpdateTimeComparator())
        }
        if (sortedChats.size > 1) {
            sortedChats.sortWith(DraftComparator())
        }
        if (sortedChats.size > 1) {
            sortedChats.sortWith(PinnedTimeComparator())
        }
        return sortedChats
    }

    private fun scrollToTopIfNeeded(moveToLastPosition: Boolean) {
        if (!moveToLastPosition) {
            // Only when the user was at the top before the update.
            binding.recyclerView.scrollToPosition(0)
        }
    }

    //endregion

    //region Helper Classes

    private class PinnedTimeComparator : Comparator<Chat> {
        /**
         * Descending by pin time with null counted as 0, so later pins come first and all unpinned
         * chats tie.
         */
        override fun compare(o1: Chat, o2: Chat): Int {
            val t1 = o2.pinnedTime ?: 0L
            val t2 = o1.pinnedTime ?: 0L
            return t1.compareTo(t2)
        }
    }

    private class DraftComparator : Comparator<Chat> {
        /**
         * Descending by whether a non-empty draft exists, with null counted as empty, so any chat
         * with a non-empty draft sorts before one without.
         */
        override fun compare(o1: Chat, o2: Chat): Int {
            val ts1 = !o2.draftMessage.isNullOrEmpty()
            val ts2 = !o1.draftMessage.isNullOrEmpty()
            return ts1.compareTo(ts2)
        }
    }

    private class UpdateTimeComparator : Comparator<Chat> {
        override fun compare(o1: Chat, o2: Chat): Int {
            // Falls back from updateSystemTime to the last message's send time, then to 0, giving
            // a descending order with undated chats last.
            val s1 = o2.updateSystemTime ?: o2.lastChatMessage?.sendTime ?: 0L
            val s2 = o1.updateSystemTime ?: o1.lastChatMessage?.sendTime ?: 0L
            return s1.compareTo(s2)
        }
    }

    //endregion

}
