/*
 * Stores a successful message list in messageListState by assigning its value directly rather than
 * posting it. Each invoke creates a MessageListSetter and passes its invoke to the result's
 * onSuccess.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.message.Message

private class MessageListSetter(viewModel: ChatDetailsViewModel) {
    private val model = viewModel
    suspend operator fun invoke(messages: List<Message>) {
        model.messageListState.value = messages
    }
}

internal class MessageListResultHandler(
    private val model: ChatDetailsViewModel,
) {
    suspend operator fun invoke(result: Result<List<Message>>) {
        result.onSuccess(MessageListSetter(model)::invoke)
    }
}
