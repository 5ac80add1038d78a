package com.elverel.aknkaksd.analytics.data.events

import com.elverel.aknkaksd.analytics.data.device.DeviceInfo
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.RoomType

/** One analytics event: its name and status, the current user and device, and its props. */
data class Event(
    private val localDataManager: LocalDataManager,
    private val deviceInfo: DeviceInfo,
    val name: String,
    val status: String,
    val userId: String? = localDataManager.getUser()?.id,
    val device: Map<String, String> = deviceInfo.describe(),
    val time: Long = localDataManager.serverTimeMillis(),
    val params: MutableMap<String, String> = mutableMapOf(),
) {
    override fun toString() = "Event(name=$name, status=$status, userId=$userId, params=$params)"
}

/** The name of a room type code (RoomType), as events record it. */
fun roomTypeToName(type: Int?): String =
    RoomType.values().firstOrNull { it.int == type }?.name ?: type?.toString() ?: "unknown"
