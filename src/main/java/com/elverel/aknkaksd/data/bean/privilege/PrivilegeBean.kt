/*
 * Models one privileged user's profile; Gson fills expireTime from the JSON key expire_time.
 */
package com.elverel.aknkaksd.data.bean.privilege

import com.google.gson.annotations.SerializedName

data class PrivilegeBean(
    val uid: Int,
    val nickname: String,
    val sex: Int,
    val intro: String,
    val level: String,
    val avatar: String,
    @SerializedName("expire_time") val expireTime: String,
)
