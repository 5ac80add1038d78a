/*
 * Payload of the updates reply: the Message list, a total count and a page number, none of them
 * defaulted.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class GetMessageUpdates200ResponseData (
    @Json(name = "list")
    val list: kotlin.collections.List<Message>,
    @Json(name = "total")
    val total: kotlin.Int,
    @Json(name = "page")
    val page: kotlin.Int
)
