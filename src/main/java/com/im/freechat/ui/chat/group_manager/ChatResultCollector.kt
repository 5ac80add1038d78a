/*
 * Passes a chat result through onSuccess to ChatCollector, built fresh on the same view model for
 * each call.
 */
package com.im.freechat.ui.chat.group_manager

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.Chat

class ChatResultCollector(private val viewModel: GroupManagerViewModel) {

    suspend operator fun invoke(result: Result<Chat>) {
        result.onSuccess(ChatCollector(viewModel)::invoke)
    }

}
