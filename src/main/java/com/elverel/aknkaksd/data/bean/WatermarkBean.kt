/*
 * Carries a watermark's type code and content, parcelable between Android components.
 */
package com.elverel.aknkaksd.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WatermarkBean(
    val type: Int,
    val content: String,
) : Parcelable
