package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName

/**
 * RTC One-to-One call configuration
 *
 * @property enable Whether one-to-one calls are enabled
 * @property minPrice Minimum price
 */
data class RtcOneToOne(
    val enable: Boolean,
    @SerializedName("minPrice")
    val minPrice: Int
)
