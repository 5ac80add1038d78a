/*
 * Passes a successful member-list result to MembersValueHandler, which publishes the list and may
 * leave the screen.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.ChatMember

internal class MembersResultHandler(
    private val viewModel: ChatDetailsViewModel
) : suspend (Result<List<ChatMember>>) -> Unit {
    override suspend fun invoke(result: Result<List<ChatMember>>) {
        result.onSuccess(MembersValueHandler(viewModel))
    }
}
