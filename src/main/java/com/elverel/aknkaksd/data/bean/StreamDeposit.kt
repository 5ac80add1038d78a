package com.elverel.aknkaksd.data.bean

/**
 * Configuration for stream deposit settings
 *
 * @property enable Whether deposit is enabled
 * @property helpUri Help URI for deposit information
 * @property ttl Time to live
 */
data class StreamDeposit(
    val enable: Boolean?,
    val helpUri: String?,
    val ttl: Long?
)
