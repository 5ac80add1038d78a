/*
 * Moshi maps this body's list of integer chat ids to the JSON array "chat_ids".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class DeleteChatsRequest (

    @Json(name = "chat_ids")
    val chatIds: List<Int>

)
