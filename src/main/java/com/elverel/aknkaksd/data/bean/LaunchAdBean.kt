/*
 * Holds one launch ad entry mapped from JSON by Gson, whose snake_case keys such as pic_path,
 * target_url, skip_time and show_time fill the camelCase fields.
 */
package com.elverel.aknkaksd.data.bean

import androidx.annotation.NonNull
import com.google.gson.annotations.SerializedName

data class LaunchAdBean(
    @NonNull val id: String,
    @NonNull @SerializedName("pic_path") val picPath: String,
    @NonNull @SerializedName("target_url") val targetUrl: String,
    @NonNull val target: UrlTarget,
    @SerializedName("skip_time") val skipTime: Int,
    @SerializedName("show_time") val showTime: Int,
)
