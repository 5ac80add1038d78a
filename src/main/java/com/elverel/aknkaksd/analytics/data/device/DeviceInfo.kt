/*
 * Gathers device facts into a string map: model, brand, a fixed "android", the OS release (empty
 * if absent), package name and first configured locale.
 */
package com.elverel.aknkaksd.analytics.data.device

import android.content.Context
import android.os.Build
import javax.inject.Inject

/** The device facts sent with every event. */
class DeviceInfo @Inject constructor(private val context: Context) {
    fun toMap(): Map<String, String> = mapOf(
        "model" to Build.MODEL, "brand" to Build.BRAND, "os" to "android", "os_version" to Build.VERSION.RELEASE.orEmpty(),
        "app" to context.packageName, "locale" to context.resources.configuration.locales[0].toString()
    )
}
