/*
 * Adapts a chat-list callback to Result input, passing the list on through onSuccess.
 */
package com.im.freechat.sdk

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.Chat

/**
 * 聊天列表异步回调
 */
internal class ChatListResultHandler(
    private val callback: (List<Chat>) -> Unit
) {
    /**
     * As a suspend operator, a coroutine can call it directly as handler(result).
     */
    suspend operator fun invoke(result: Result<List<Chat>>) {
        result.onSuccess { callback(it) }
    }
}
