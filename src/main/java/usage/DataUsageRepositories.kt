/*
 * Reports and clears the chat's cached files by kind and counts this app's network bytes:
 * DataUsageRepositoryImpl walks two cache folders, groups files by extension and deletes chosen
 * kinds; NetworkStatsUsageRepository sums the system's per-app buckets for the asked network, and
 * LegacyNetworkUsageRepository reads the per-uid totals since boot.
 */
package usage

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.telephony.TelephonyManager
import com.im.freechat.domain.CacheFileType
import com.im.freechat.domain.DataUsageRepository
import com.im.freechat.domain.NetworkType
import com.im.freechat.domain.NetworkUsageRepository
import com.im.freechat.domain.NetworkUsageStatistics
import com.im.freechat.domain.StorageUsageStatistics
import java.io.File

/** What the chat's files take on this device, by kind (the module's cache folders), and clearing them. */
class DataUsageRepositoryImpl(private val context: Context) : DataUsageRepository {

    /**
     * Lists regular files under both folders, nested ones included; a missing folder adds nothing,
     * since isFile is false for it.
     */
    private fun files(): List<File> = listOf(File(context.cacheDir, "attachments"), File(context.cacheDir, "media"))
        .flatMap { dir -> dir.walkTopDown().filter { it.isFile }.toList() }

    /**
     * The extension is lowercased, so PHOTO.JPG counts as IMAGE; a file without a listed extension
     * is OTHER.
     */
    private fun typeOf(file: File): CacheFileType = when (file.extension.lowercase()) {
        "jpg", "jpeg", "png", "gif", "webp" -> CacheFileType.IMAGE
        "mp4", "mov", "3gp", "webm" -> CacheFileType.VIDEO
        "m4a", "aac", "mp3", "ogg", "amr" -> CacheFileType.AUDIO
        else -> CacheFileType.OTHER
    }

    override fun getStorageUsage(): List<StorageUsageStatistics> {
        val sizes = files().groupBy(::typeOf).mapValues { (_, l) -> l.sumOf { it.length() } }
        // Every kind gets an entry, 0 when no file has it: a 100-byte and a 50-byte jpg give IMAGE
        // 150 and 0 for the other kinds.
        return CacheFileType.entries.map { StorageUsageStatistics(it, sizes[it] ?: 0L) }
    }

    override fun reset(usage: List<StorageUsageStatistics>) {
        // Only kinds marked toRemove are deleted; the files are listed afresh, so the sizes
        // carried in usage play no part.
        val remove = usage.filter { it.toRemove }.map { it.filesType }.toSet()
        files().filter { typeOf(it) in remove }.forEach { it.delete() }
    }
}

/** Bytes this app received and sent, by network, from the system's network statistics. */
class NetworkStatsUsageRepository(
    private val networkStatsManager: NetworkStatsManager?,
    private val telephonyManager: TelephonyManager,
    private val applicationInfo: ApplicationInfo,
) : NetworkUsageRepository {

    override fun getNetworkUsage(type: NetworkType): NetworkUsageStatistics {
        val usage = NetworkUsageStatistics(type = type)
        val networks = when (type) {
            // Roaming traffic is mobile traffic, filtered per bucket below.
            NetworkType.MOBILE, NetworkType.ROAMING -> listOf(ConnectivityManager.TYPE_MOBILE)
            NetworkType.WI_FI -> listOf(ConnectivityManager.TYPE_WIFI)
            NetworkType.ALL -> listOf(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI)
            NetworkType.UNKNOWN -> emptyList()
        }
        for (network in networks) {
            // Counts from the epoch up to now; a missing manager or a failing query skips this
            // network instead of failing the whole call.
            val stats = runCatching {
                networkStatsManager?.queryDetailsForUid(network, null, 0, System.currentTimeMillis(), applicationInfo.uid)
            }.getOrNull() ?: continue
            // One bucket is reused, each getNextBucket overwriting it.
            val bucket = NetworkStats.Bucket()
            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket)
                if (type == NetworkType.ROAMING && bucket.roaming != NetworkStats.Bucket.ROAMING_YES) continue
                usage.receivedBytes += bucket.rxBytes
                usage.transmittedBytes += bucket.txBytes
            }
            stats.close()
        }
        return usage
    }
}

/** Before API 24 only the totals since boot are known; they count as ALL. */
class LegacyNetworkUsageRepository(private val applicationInfo: ApplicationInfo) : NetworkUsageRepository {
    override fun getNetworkUsage(type: NetworkType): NetworkUsageStatistics =
        if (type == NetworkType.ALL) {
            // TrafficStats gives a negative value when it cannot count; coerceAtLeast turns that
            // into 0.
            NetworkUsageStatistics(TrafficStats.getUidRxBytes(applicationInfo.uid).coerceAtLeast(0),
                TrafficStats.getUidTxBytes(applicationInfo.uid).coerceAtLeast(0), type)
        } else {
            NetworkUsageStatistics(type = type)
        }
}
