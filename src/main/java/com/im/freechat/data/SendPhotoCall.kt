/*
 * Sends one photo attachment as a message through MessageApi, copying chat id, reply target and
 * text from the stored message. It returns the raw Retrofit response for the caller to inspect.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.Photo
import com.im.freechat.data.openapigen.models.SendPhotoRequest
import com.im.freechat.data.openapigen.models.SendText200Response
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import com.im.freechat.data.sources.database.entities.message.MessageEntity
import retrofit2.Response

internal suspend fun ChatRepositoryImpl.sendPhotoCall(
    messageApi: MessageApi,
    message: MessageEntity,
    attachment: AttachmentEntity,
): Response<SendText200Response> {
    return messageApi.sendPhoto(
        SendPhotoRequest(
            chatId = message.chatId,
            photo = Photo(
                url = attachment.remoteUrl!!,
                width = attachment.width!!.toInt(),
                height = attachment.height!!.toInt(),
                previewUrl = attachment.previewRemoteUrl,
                mimeType = attachment.mimeType,
                name = attachment.fileName,
                size = attachment.fileSize,
            ),
            text = message.content,
            replyToMessageId = message.replyToMessageId
        )
    )
}
