/*
 * Builds a SendMediaGroupRequest from a stored message and its attachments and sends it through
 * MessageApi. It returns the raw Retrofit response, so callers must check the status themselves.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.SendMediaGroupRequest
import com.im.freechat.data.openapigen.models.SendText200Response
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import retrofit2.Response

internal suspend fun ChatRepositoryImpl.sendMediaGroupCall(
    messageApi: MessageApi,
    message: MessageEntity,
    attachments: List<AttachmentEntity>,
): Response<SendText200Response> {
    return messageApi.sendMediaGroup(
        SendMediaGroupRequest(
            chatId = message.chatId,
            media = messageMapper.attachmentsToMediaGroup(attachments),
            text = message.content,
            replyToMessageId = message.replyToMessageId
        )
    )
}
