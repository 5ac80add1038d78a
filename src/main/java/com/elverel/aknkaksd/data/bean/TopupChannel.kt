/*
 * A top-up channel with its options; isSelected is transient, so Gson and Java serialization both
 * skip it.
 */
package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

data class TopupChannel(
    val code: String,
    val name: String,
    @SerializedName("desc") val description: String?,
    val options: List<TopupOption>,
    @Transient val isSelected: Boolean = false
) : Serializable
