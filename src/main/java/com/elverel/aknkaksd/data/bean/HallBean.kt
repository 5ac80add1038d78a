/*
 * Holds three display flags that Gson reads from the JSON keys show_lounge, show_box and
 * show_vegan into the matching Kotlin properties.
 */
package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName

data class HallBean(
    @SerializedName("show_lounge")
    val isShowLounge: Boolean,
    @SerializedName("show_box")
    val isShowBox: Boolean,
    @SerializedName("show_vegan")
    val isShowVegan: Boolean
)
