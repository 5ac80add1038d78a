package com.elverel.aknkaksd.util

import com.elverel.aknkaksd.BuildConfig
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject

/** What support asks for: the build, the server this install talks to, the device and the user. */
class DebugUtil @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory,
) {
    fun debugInfo(): String = listOf(
        "version" to "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})",
        "server" to sourceFactory.baseUrl(),
        "device" to localDataManager.deviceId(),
        "user" to localDataManager.getUser()?.id.orEmpty(),
    ).joinToString("\n") { (k, v) -> "$k: $v" }
}
