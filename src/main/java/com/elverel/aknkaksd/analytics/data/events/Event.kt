package com.elverel.aknkaksd.analytics.data.events

import com.elverel.aknkaksd.analytics.data.device.DeviceInfo
import com.elverel.aknkaksd.domain.LocalDataManager

/** One recorded event: its name and status, the signed-in user and device, and its props. */
data class Event(
    val userId: String?,
    val device: Map<String, String>,
    val name: String,
    val status: String,
    val time: Long,
    val params: MutableMap<String, String> = mutableMapOf()
) {
    constructor(localDataManager: LocalDataManager, deviceInfo: DeviceInfo, name: String, status: String) :
        this(localDataManager.getCurrentUser()?.id?.toString(), deviceInfo.toMap(), name, status, localDataManager.currentTimeMillis())
}
