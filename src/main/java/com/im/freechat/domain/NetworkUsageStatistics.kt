/*
 * Mutable byte counters for received and transmitted traffic, per network type.
 */
package com.im.freechat.domain

data class NetworkUsageStatistics(
    var receivedBytes: Long = 0L,
    var transmittedBytes: Long = 0L,
    var type: NetworkType
)
