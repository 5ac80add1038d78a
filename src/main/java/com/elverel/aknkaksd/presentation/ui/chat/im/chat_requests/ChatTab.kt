/*
 * Shows one direction of friend requests. The activity-wide ChatViewModel's friend statuses are
 * filtered to received or sent requests and submitted to a FriendRequestAdapter. Accept sets the
 * request flag to true. Decline sets it to false for incoming requests and removes the request for
 * outgoing ones. Each action runs a chat SDK use case in lifecycleScope and shows a toast when it
 * fails.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chat_requests

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.chat.im.ChatViewModel
import com.elverel.aknkaksd.util.toast.ToastUtils
import com.im.freechat.domain.usecase.chat_request.RemoveChatRequestUseCase
import com.im.freechat.domain.usecase.chat_request.UpdateChatRequestFlagUseCase
import com.im.freechat.sdk.SDKManager
import com.im.freechat.shared.entities.chat.Status
import kotlinx.coroutines.launch

/**
 * One tab of the friend requests: the incoming ones (accept or decline) or the outgoing ones
 * (cancel), from the friend statuses the activity's ChatViewModel observes.
 */
class ChatTab : Fragment(AppResources.LayoutIds.fragment_chat_tab) {

    /**
     * Shared with the activity, so both tabs filter the same status list.
     */
    private val viewModel: ChatViewModel by activityViewModels()
    /**
     * The direction is read from the arguments on each access. requireArguments throws if the
     * fragment was not built through newInstance.
     */
    private val incoming get() = requireArguments().getBoolean(KEY_INCOMING)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = FriendRequestAdapter(incoming)
        val dataManager = SDKManager.getChatDataManager()
        adapter.acceptListener = { request ->
            lifecycleScope.launch {
                // The list is not changed here. Rows move only when friendStatuses emits again.
                dataManager.updateChatRequestFlagUseCase.execute(UpdateChatRequestFlagUseCase.ChatRequestFlagParams(request.user.userId, true)).onFailure { showFailure() }
            }
        }
        adapter.declineListener = { request ->
            lifecycleScope.launch {
                // The same decline button means refusing a received request or withdrawing a sent
                // one.
                if (incoming) {
                    dataManager.updateChatRequestFlagUseCase.execute(UpdateChatRequestFlagUseCase.ChatRequestFlagParams(request.user.userId, false)).onFailure { showFailure() }
                } else {
                    dataManager.removeChatRequestUseCase.execute(RemoveChatRequestUseCase.RequestIdParams(request.user.userId)).onFailure { showFailure() }
                }
            }
        }
        view.findViewById<RecyclerView>(AppResources.ViewIds.friend_request_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Incoming tabs keep REQUEST_RECEIVED statuses, and outgoing tabs keep REQUEST_SENT.
        val wanted = if (incoming) Status.REQUEST_RECEIVED else Status.REQUEST_SENT
        viewModel.friendStatuses.observe(viewLifecycleOwner) { statuses -> adapter.submitList(statuses.filter { it.status == wanted }) }
    }

    /** A refused accept, decline or cancel: the request stays listed as it was. */
    private fun showFailure() = ToastUtils.show(requireContext(), getString(AppResources.StringRes2.operation_failed))

    companion object {
        // Argument key written by newInstance and read by incoming.
        private const val KEY_INCOMING = "incoming"

        /** The incoming requests when [incoming], else the ones the user sent. */
        fun newInstance(incoming: Boolean) = ChatTab().apply { arguments = bundleOf(KEY_INCOMING to incoming) }
    }
}
