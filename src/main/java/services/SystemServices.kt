package services

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.telephony.TelephonyManager

/** The system services the chat module reads its data usage from. */
object SystemServices {
    /** Null where the system has no network statistics (as under the Robolectric host). */
    fun networkStatsManager(context: Context): NetworkStatsManager? =
        context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?

    fun telephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}
