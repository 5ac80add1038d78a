/*
 * Sends an attachment as an animation message: the attachment's remote URL and file name are
 * combined with width, height, caption and an optional reply target into one request, returned as
 * the raw Retrofit response.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.MessageApi
import com.im.freechat.data.openapigen.models.Animation
import com.im.freechat.data.openapigen.models.SendAnimationRequest
import com.im.freechat.data.openapigen.models.SendText200Response
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity
import retrofit2.Response

internal class SendAnimationCall(
    private val chatId: Int,
    private val entity: AttachmentEntity,
    private val width: Int,
    private val height: Int,
    private val caption: String,
    private val replyToMessageId: Long?,
) : suspend (MessageApi) -> Response<SendText200Response> {
    override suspend fun invoke(api: MessageApi): Response<SendText200Response> {
        return api.sendAnimation(
            SendAnimationRequest(
                chatId,
                Animation(
                    entity.remoteUrl!!,
                    width,
                    height,
                    caption,
                    entity.fileName,
                ),
                replyToMessageId = replyToMessageId,
            )
        )
    }
}
