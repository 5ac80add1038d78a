/*
 * Reply to a media-group send, giving the group's id and the ids of its messages, either of which
 * may be null.
 */
package com.im.freechat.data.sources.api.entities.chat

import com.squareup.moshi.Json

data class SendMediaMessageResponse(

    @Json(name = "media_group_id")
    val mediaGroupId: String?,

    @Json(name = "message_ids")
    val messageIds: List<String>?

)
