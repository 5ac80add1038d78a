package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Stream message configuration
 * Contains price for stream messages
 */
data class StreamMessageConfig(
    /**
     * Whether stream message is enabled
     */
    @SerializedName("enable", alternate = ["enabled"])
    val enable: Boolean?,
    
    /**
     * Price for stream message
     */
    val price: Int?
)
