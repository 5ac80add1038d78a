/*
 * Routes a Result<Chat> to the chat callback by handing onSuccess a ChatDelivery that wraps it.
 */
package com.im.freechat.sdk

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.Chat

/** Передаёт чат только при успешном результате. */
class ChatResultHandler(
    private val onChat: (Chat) -> Unit,
) : suspend (Result<Chat>) -> Unit {
    override suspend fun invoke(result: Result<Chat>) {
        // A new wrapper is built on each call, so no state is kept between calls.
        result.onSuccess(ChatDelivery(onChat))
    }
}
