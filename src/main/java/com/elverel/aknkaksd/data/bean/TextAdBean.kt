package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON uses snake_case keys here, and every field may be absent.
 */
data class TextAdBean(
    @SerializedName("target_url") val targetUrl: String?,
    val target: UrlTarget?,  // URL target for navigation
    val content: String?,  // Ad text content
    @SerializedName("text_color") val textColor: String?  // Text color
)
