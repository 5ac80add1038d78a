/*
 * Adapts a plain chat callback into a suspending function object.
 */
package com.im.freechat.sdk

import com.im.freechat.shared.entities.chat.Chat

/** Передаёт полученный чат подписчику. */
class ChatDelivery(
    private val onChat: (Chat) -> Unit,
) : suspend (Chat) -> Unit {
    override suspend fun invoke(chat: Chat) {
        // Runs synchronously, because the callback itself cannot suspend.
        onChat(chat)
    }
}
