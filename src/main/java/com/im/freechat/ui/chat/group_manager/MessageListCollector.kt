/*
 * Stores a message list in the holder returned by the view model's messagesLiveData().
 */
package com.im.freechat.ui.chat.group_manager

import com.im.freechat.shared.entities.message.Message

class MessageListCollector(private val viewModel: GroupManagerViewModel) {

    suspend operator fun invoke(list: List<Message>) {
        viewModel.messagesLiveData().value = list
    }

}
