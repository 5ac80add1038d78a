package com.elverel.aknkaksd.analytics.data.device

import android.content.Context
import android.os.Build
import com.elverel.aknkaksd.BuildConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The device and app facts sent with every event. */
@Singleton
class DeviceInfo @Inject constructor(@ApplicationContext private val context: Context) {
    fun describe(): Map<String, String> = mapOf(
        "os" to "android", "os_version" to Build.VERSION.RELEASE.orEmpty(), "model" to Build.MODEL.orEmpty(),
        "manufacturer" to Build.MANUFACTURER.orEmpty(), "app_version" to BuildConfig.VERSION_NAME,
        "locale" to context.resources.configuration.locales[0].toLanguageTag(),
    )
}
