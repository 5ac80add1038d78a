/*
 * Gives the DNS choice its inputs: the fixed ip read from the stored DNS config, a check of dotted
 * IPv4 text, and a list dialog of the forced resolution hosts.
 */
package com.elverel.aknkaksd.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject
import javax.inject.Singleton

/** Network facts the DNS choice needs: the fixed ip in use and the forced resolution host. */
@Singleton
class NetworkUtility @Inject constructor(private val localDataManager: LocalDataManager) {
    fun getIp(): String? = localDataManager.getConfigDns().ip

    fun isValidIp(host: String?): Boolean =
        host != null && host.split('.').let { p -> p.size == 4 && p.all { it.toIntOrNull() in 0..255 } }

    fun chooseDnsResolutionHost(context: Context, onChosen: (DnsResolver.ForcedDnsResolutionHost) -> Unit) {
        // which indexes this same array, so the tapped row maps to its enum value.
        val hosts = DnsResolver.ForcedDnsResolutionHost.values()
        AlertDialog.Builder(context)
            .setItems(hosts.map { it.name }.toTypedArray()) { _, which -> onChosen(hosts[which]) }
            .show()
    }
}
