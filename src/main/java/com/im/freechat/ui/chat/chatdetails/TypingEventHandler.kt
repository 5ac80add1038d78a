/*
 * Hands each typing event, together with the view model, to ChatDetailsViewModel.handleTyping.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.TypingEvent

internal class TypingEventHandler(
    private val viewModel: ChatDetailsViewModel
) : suspend (TypingEvent) -> Unit {
    override suspend fun invoke(event: TypingEvent) {
        ChatDetailsViewModel.handleTyping(viewModel, event)
    }
}
