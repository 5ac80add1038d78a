/*
 * One named setting with an integer enabled flag and a display_name label.
 */
package com.elverel.aknkaksd.data.bean.user

import com.google.gson.annotations.SerializedName

data class SettingsBean(
    val name: String,
    val enabled: Int,
    @SerializedName("display_name")
    val displayName: String
)
