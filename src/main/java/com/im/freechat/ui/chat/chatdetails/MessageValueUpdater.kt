/*
 * Tracks the chat's latest message: after the first call, a message whose id differs from the
 * stored one shows a notice with the sender's name and a description, and a change to null shows a
 * no-messages notice. The shared flag must be the same instance across calls.
 */
package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.message.Message

import app.resources.ResourceIds.StringIds
import utils.AudioMessageUtils

import kotlin.jvm.internal.Ref

internal class MessageValueUpdater(
    private val viewModel: ChatDetailsViewModel,
    private val flag: Ref.BooleanRef
) : suspend (Message?) -> Unit {
    override suspend fun invoke(message: Message?) {
        // The first emission only records the current message without showing a notice.
        if (flag.element) {
            // Two nulls compare equal here, so a chat that stays empty shows no repeated notice.
            if (message?.messageId != viewModel.lastMessageData.value?.messageId) {
                message?.let { lastMessage ->
                    viewModel.showMessage(
                        ChatDetailsViewModel.appContext(viewModel).getString(
                            StringIds.newMessageFormat,
                            lastMessage.sender.displayName,
                            AudioMessageUtils.describe(
                                lastMessage,
                                ChatDetailsViewModel.appContext(viewModel)
                            )
                        )
                    )
                } ?: viewModel.showMessageRes(StringIds.noMessages)
            }
        }
        viewModel.lastMessageData.value = message
        flag.element = true
    }
}
