package com.elverel.aknkaksd.data.bean

import app.annotation.NonNull2
import com.google.gson.annotations.SerializedName

/**
 * Gson fills a missing skip_time or show_time as 0, since both are non-null Int.
 */
data class LaunchAdBean(
    @NonNull2 val id: String,
    @NonNull2 @SerializedName("pic_path") val picPath: String,
    @NonNull2 @SerializedName("target_url") val targetUrl: String,
    @NonNull2 val target: UrlTarget,
    @SerializedName("skip_time") val skipTime: Int,
    @SerializedName("show_time") val showTime: Int,
)
