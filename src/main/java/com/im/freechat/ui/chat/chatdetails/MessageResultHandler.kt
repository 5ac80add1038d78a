/*
 * Forwards a successful message result to MessageValueUpdater, passing along a shared BooleanRef
 * that records whether a message has already been seen.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.message.Message

import kotlin.jvm.internal.Ref

internal class MessageResultHandler(
    private val viewModel: ChatDetailsViewModel,
    private val flag: Ref.BooleanRef
) : suspend (Result<Message>) -> Unit {
    override suspend fun invoke(result: Result<Message>) {
        result.onSuccess(MessageValueUpdater(viewModel, flag))
    }
}
