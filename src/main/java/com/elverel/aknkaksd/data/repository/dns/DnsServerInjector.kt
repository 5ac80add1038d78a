/*
 * Replaces the static IPv4 fallback DNS server set used by the client behind a ResolverApi. The
 * code reads the client's private dnsClient through Kotlin reflection, finds the static field on
 * its superclass, clears its final flag and assigns a new set built by addAddress. Because the
 * field is static, every instance sharing that class sees the change.
 */
package com.elverel.aknkaksd.data.repository.dns

import java.lang.reflect.Modifier
import java.net.Inet4Address
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import org.minidns.hla.ResolverApi
import org.minidns.iterative.ReliableDnsClient
import org.minidns.util.InetAddressUtil
import timber.log.Timber

// Replaces the static fallback IPv4 DNS servers of the underlying client via reflection.
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun ResolverApi.addCustomDnsServers(): ResolverApi {
    // The cast throws ClassCastException if the client is another type.
    val ldc = getClient() as ReliableDnsClient
    val dc = getPropertyValue<ReliableDnsClient, org.minidns.DnsClient>(ldc, "dnsClient")

    Timber.d("DnsClient: $dc")

    // The superclass is searched because the field is declared there; a null dc leaves rfa null
    // and nothing changes.
    val rfa = dc?.javaClass?.superclass?.getDeclaredField("STATIC_IPV4_DNS_SERVERS")
    if (rfa != null) {
        rfa.isAccessible = true

        // Clears the final modifier so the static field can be reassigned
        rfa.javaClass.getDeclaredField("accessFlags").apply {
            isAccessible = true
            // ANDing with the inverted FINAL bit clears only that bit and keeps every other
            // modifier.
            setInt(rfa, rfa.modifiers and Modifier.FINAL.inv())
        }
    }

    val new = CopyOnWriteArraySet<Inet4Address>()
    new.addAddress("8.8.8.8")
    new.addAddress("1.1.1.1")
    new.addAddress("1.0.0.1")
    new.addAddress("doh.pub")
    new.addAddress("cloudflare-dns.com")

    // A static field takes null as its receiver.
    rfa?.set(null, new)

    Timber.d("Dns hosts sets: $rfa")

    Timber.d("Dns New Addresses: ${dc?.javaClass?.superclass?.getDeclaredField("STATIC_IPV4_DNS_SERVERS")}")

    return this
}

/**
 * Items that ipv4From rejects are logged and skipped, so only parsed IPv4 addresses enter the set.
 */
private fun CopyOnWriteArraySet<Inet4Address>.addAddress(item: CharSequence) {
    try {
        this.add(InetAddressUtil.ipv4From(item))
    } catch (e: Exception) {
        Timber.e("DNS Address adding error for $item: $e")
    }
}

private inline fun <reified T : Any, R> getPropertyValue(obj: T, key: String): R? {
    // This yields null when no member property has that name, and the caller then skips the swap.
    val property = T::class.memberProperties.firstOrNull { it.name == key }
    property?.isAccessible = true
    val value = property?.get(obj)
    @Suppress("UNCHECKED_CAST")
    return value as R?
}
