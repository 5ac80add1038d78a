package com.elverel.aknkaksd.data.repository.dns

import com.elverel.aknkaksd.domain.LocalDataManager
import java.util.TimeZone

/** Whether the device is outside China: the forced server type decides, else the time zone. */
class OverseasDetector @javax.inject.Inject constructor(private val localDataManager: LocalDataManager) {
    fun isOverseas(): Boolean = when (localDataManager.getForcedServerType()) {
        DnsResolver.ForcedServerType.IN_CHINA -> false
        DnsResolver.ForcedServerType.OUT_OF_CHINA -> true
        else -> TimeZone.getDefault().rawOffset != 8 * 3600_000
    }
}
