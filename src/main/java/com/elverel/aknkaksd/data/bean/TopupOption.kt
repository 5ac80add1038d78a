package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Topup option bean representing a coin package
 */
data class TopupOption(
    val id: Int,
    @SerializedName("rmb") val fiat: String,
    val coin: Int,
    @Transient val isSelected: Boolean = false
) : Serializable
