/*
 * This is the Moshi model of a video attachment. url, width and height have no default, while
 * duration, preview, mime_type, file_name and file_size are optional and null when absent.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class Video (
    @Json(name = "url")
    val url: kotlin.String,
    @Json(name = "width")
    val width: kotlin.Int,
    @Json(name = "height")
    val height: kotlin.Int,
    @Json(name = "duration")
    val duration: kotlin.Long? = null,
    @Json(name = "preview")
    val preview: kotlin.String? = null,
    @Json(name = "mime_type")
    val mimeType: kotlin.String? = null,
    @Json(name = "file_name")
    val fileName: kotlin.String? = null,
    @Json(name = "file_size")
    val fileSize: kotlin.Long? = null
)
