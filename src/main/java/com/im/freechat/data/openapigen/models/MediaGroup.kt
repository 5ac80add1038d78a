package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class MediaGroup (
    @Json(name = "photos")
    val photos: kotlin.collections.List<Photo> = emptyList(),
    @Json(name = "videos")
    val videos: kotlin.collections.List<Video> = emptyList()
) {
    /** Every photo and video of the group. */
    val items: List<Any> get() = photos + videos
}
