/*
 * Gson-parsed top-up agent; JSON "desc" fills description, and im, qq, wechat may be null.
 */
package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName

data class TopupAgent(
    val id: Int,
    val uid: Int,
    val name: String,
    @SerializedName("desc") val description: String,
    val online: Boolean,
    val im: String?,
    val qq: String?,
    val wechat: String?
)
