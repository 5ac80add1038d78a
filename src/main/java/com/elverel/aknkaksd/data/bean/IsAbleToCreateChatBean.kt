/*
 * Gson reads the JSON key "verify" into isAble and "msg" into the optional message.
 */
package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName

data class IsAbleToCreateChatBean(
    @SerializedName("verify")
    val isAble: Boolean,
    @SerializedName("msg")
    val message: String?
)
