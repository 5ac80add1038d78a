/*
 * Blacklisted user mapped by Gson; lastOnline and level read the JSON keys lastlogtime and
 * emceelevel, and only id is non-nullable.
 */
package com.elverel.aknkaksd.data.bean.room

import com.google.gson.annotations.SerializedName

data class BlacklistedUserBean(
    val id: String,
    val nickname: String?,
    @SerializedName("lastlogtime")
    val lastOnline: String?,
    val sex: Int?,
    val avatar: String?,
    @SerializedName("emceelevel")
    val level: String?,
    val age: Int?
)
