package com.im.freechat.ui.chat.message_gallery

import com.im.freechat.shared.entities.message.ImageAttachment
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.shared.entities.message.VideoAttachment
import com.im.freechat.ui.chat.history.HistoryItem

/** Picks a chat's photos and videos out of its messages, newest first, one item each. */
class MessageGalleryHelper {
    fun mediaOf(messages: List<Message>): List<HistoryItem> =
        messages.flatMap { message -> message.attachments.filter { it is ImageAttachment || it is VideoAttachment } }.map(::HistoryItem)
}
