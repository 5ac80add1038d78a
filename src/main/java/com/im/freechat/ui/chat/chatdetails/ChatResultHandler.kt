/*
 * Forwards a successful chat result to ChatValueSetter, which publishes the chat through the view
 * model's chatData.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.Chat

internal class ChatResultHandler(
    private val viewModel: ChatDetailsViewModel
) : suspend (Result<Chat>) -> Unit {
    override suspend fun invoke(result: Result<Chat>) {
        result.onSuccess(ChatValueSetter(viewModel))
    }
}
