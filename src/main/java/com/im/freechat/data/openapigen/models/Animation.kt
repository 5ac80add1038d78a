/*
 * This is the Moshi model of an animation attachment: url, width and height have no default, while
 * caption and file_name default to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class Animation (
    @Json(name = "url")
    val url: kotlin.String,
    @Json(name = "width")
    val width: kotlin.Int,
    @Json(name = "height")
    val height: kotlin.Int,
    @Json(name = "caption")
    val caption: kotlin.String? = null,
    @Json(name = "file_name")
    val fileName: kotlin.String? = null
)
