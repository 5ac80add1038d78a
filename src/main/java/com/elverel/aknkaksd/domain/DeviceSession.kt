package com.elverel.aknkaksd.domain

import com.elverel.aknkaksd.analytics.data.device.DeviceInfo
import javax.inject.Inject

/** The signed-in user on this device, as the analytics and requests describe it. */
class DeviceSession @Inject constructor(val localDataManager: LocalDataManager, val deviceInfo: DeviceInfo) {
    val deviceId: String get() = localDataManager.deviceId()
    val userId: String? get() = localDataManager.getCurrentUser()?.id
}
