/*
 * This is the Moshi model of a user; only id and name lack defaults. UserResponseMapper reads role
 * as a ManagementRole index and treats null as 0.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class User (
    @Json(name = "id")
    val id: kotlin.Int,
    @Json(name = "name")
    val name: kotlin.String,
    @Json(name = "avatar")
    val avatar: kotlin.String? = null,
    @Json(name = "bio")
    val bio: kotlin.String? = null,
    @Json(name = "role")
    val role: kotlin.Int? = null,
    @Json(name = "last_seen_at")
    val lastSeenAt: kotlin.Long? = null
)
