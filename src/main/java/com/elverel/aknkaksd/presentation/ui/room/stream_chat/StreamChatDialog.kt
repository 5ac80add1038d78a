/*
 * Dialog listing the deposit options held by StreamChatViewModel. The list collects
 * viewModel.options into a DepositOptionAdapter, and a tap goes to viewModel.deposit. deposit
 * emits OpenChat, and onEvent turns that into opening the agent chat and closing this dialog.
 * loadAgent runs once the view is set up, and a tap only acts after it has produced an agent chat
 * id.
 */
package com.elverel.aknkaksd.presentation.ui.room.stream_chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.ui.chat.im.openChatDetails
import com.elverel.aknkaksd.util.collectFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The room's in-stream chat (its sidebar item): the deposit options; a choice opens the chat with the deposit agent. */
@AndroidEntryPoint
class StreamChatDialog : BaseStreamChatDialog<RecyclerBinding, StreamChatViewModel.Event>() {

    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var sourceFactory: SourceFactory

    private val viewModel: StreamChatViewModel by viewModels()
    override val uiState get() = viewModel
    /**
     * deposit returns early while agentChatId is still null, so taps before loadAgent completes do
     * nothing.
     */
    private val adapter = DepositOptionAdapter { viewModel.deposit(it) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    /**
     * OpenChat is the only event, so this when is exhaustive. The dialog is dismissed after the
     * chat screen is started.
     */
    override fun onEvent(event: StreamChatViewModel.Event) = when (event) {
        is StreamChatViewModel.Event.OpenChat -> {
            requireActivity().openChatDetails(event.chatId)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            emptyText.setText(com.example.live.spring.R.string.stream_chat_no_options)
            // Each emission replaces the whole list. For example, no stored options gives an empty
            // list through orEmpty, so only the empty text is shown.
            collectFlow(viewModel.options) {
                adapter.submitList(it)
                emptyText.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        // This runs on every view creation, so a rebuilt dialog fetches the agent chat id again.
        viewModel.loadAgent()
    }

    companion object {
        /**
         * The dialog is shown without a tag.
         */
        fun FragmentManager.showStreamChat() = StreamChatDialog().show(this, null)
    }
}
