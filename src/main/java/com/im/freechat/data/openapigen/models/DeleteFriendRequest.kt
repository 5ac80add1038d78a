/*
 * Moshi maps this body's single integer friend id to the JSON key "friend_id".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class DeleteFriendRequest (

    @Json(name = "friend_id")
    val friendId: Int

)
