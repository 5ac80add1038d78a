/*
 * Writes messages with insert-or-update, then inserts all their attachments.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.attachment.HttpAttachmentEntity
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import kotlin.Pair

internal suspend fun ChatRepositoryImpl.saveMessagesAndAttachments(
    messages: List<MessageEntity>,
    attachments: List<Pair<MessageEntity, List<HttpAttachmentEntity>?>>,
) {
    messageDao.insertOrUpdate(messages)
    // Only each pair's attachment list is used, and a null list counts as empty.
    attachmentDao.insert(attachments.flatMap { it.second ?: emptyList() })
}
