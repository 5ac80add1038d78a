package com.im.freechat.ui.chat.message_gallery

import com.im.freechat.shared.entities.message.Message
import com.im.freechat.ui.chat.history.HistoryItem
import com.im.freechat.ui.chat.history.HistoryTab

/** Picks the attachments of a history tab (the gallery's are the photos and videos) out of a chat's messages, newest first, one item each. */
class MessageGalleryHelper {
    fun mediaOf(messages: List<Message>, tab: HistoryTab = HistoryTab.MEDIA): List<HistoryItem> =
        messages.flatMap { message -> message.attachments.filter(tab.holds) }.map(::HistoryItem)
}
