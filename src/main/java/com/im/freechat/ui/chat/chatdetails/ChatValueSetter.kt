/*
 * Writes the received chat, possibly null, into the view model's chatData, replacing the previous
 * value.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.chat.Chat

internal class ChatValueSetter(
    private val viewModel: ChatDetailsViewModel
) : suspend (Chat?) -> Unit {
    override suspend fun invoke(chat: Chat?) {
        viewModel.chatData.value = chat
    }
}
