package com.elverel.aknkaksd.data.repository.dns

import android.content.Context
import android.telephony.TelephonyManager
import com.elverel.aknkaksd.domain.LocalDataManager
import java.util.TimeZone

/** Whether the device is outside China: the forced server type decides, else the SIM/network country, else the time zone. */
@javax.inject.Singleton
class OverseasDetector @javax.inject.Inject constructor(private val localDataManager: LocalDataManager) {
    private var country: String? = null

    /** Run once at start (OverseasInitializer): reads the country of the SIM or the network. */
    fun initialize(context: Context) {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        country = listOfNotNull(tm?.simCountryIso, tm?.networkCountryIso).firstOrNull { it.isNotBlank() }?.lowercase()
    }

    fun isOverseas(): Boolean = when (localDataManager.getForcedServerType()) {
        DnsResolver.ForcedServerType.IN_CHINA -> false
        DnsResolver.ForcedServerType.OUT_OF_CHINA -> true
        else -> country?.let { it != "cn" } ?: (TimeZone.getDefault().rawOffset != 8 * 3600_000)
    }
}
