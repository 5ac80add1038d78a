/*
 * Passes a message-list result through onSuccess to MessageListCollector, which sets
 * messagesLiveData(); no failure handler is registered here.
 */
package com.im.freechat.ui.chat.group_manager

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.message.Message

class ResultMessagesCollector(private val viewModel: GroupManagerViewModel) {

    suspend operator fun invoke(result: Result<List<Message>>) {
        result.onSuccess(MessageListCollector(viewModel)::invoke)
    }

}
