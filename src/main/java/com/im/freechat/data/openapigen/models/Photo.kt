/*
 * Image model: url, width and height are non-null, and the rest default to null.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * previewUrl, name and size read the JSON keys preview, file_name and file_size.
 */
data class Photo(
    @Json(name = "url")
    val url: kotlin.String,
    @Json(name = "width")
    val width: kotlin.Int,
    @Json(name = "height")
    val height: kotlin.Int,
    @Json(name = "preview")
    val previewUrl: kotlin.String? = null,
    @Json(name = "mime_type")
    val mimeType: kotlin.String? = null,
    @Json(name = "file_name")
    val name: kotlin.String? = null,
    @Json(name = "file_size")
    val size: kotlin.Long? = null
)
