/*
 * Stores a chat, null included, in the holder returned by the view model's chatLiveData().
 */
package com.im.freechat.ui.chat.group_manager

import com.im.freechat.shared.entities.chat.Chat

class ChatCollector(private val viewModel: GroupManagerViewModel) {

    suspend operator fun invoke(chat: Chat?) {
        viewModel.chatLiveData().value = chat
    }

}
