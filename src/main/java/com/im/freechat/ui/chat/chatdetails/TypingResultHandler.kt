/*
 * Forwards a successful typing result to TypingEventHandler, creating a new handler on every call
 * with only the view model.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.TypingEvent

internal class TypingResultHandler(
    private val viewModel: ChatDetailsViewModel
) : suspend (Result<TypingEvent>) -> Unit {
    override suspend fun invoke(result: Result<TypingEvent>) {
        result.onSuccess(TypingEventHandler(viewModel))
    }
}
