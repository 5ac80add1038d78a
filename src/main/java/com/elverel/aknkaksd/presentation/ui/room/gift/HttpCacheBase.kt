/*
 * Base class whose init makes sure StartupConfig is initialized with false and that one
 * process-wide HTTP response cache exists; subclasses only supply setup().
 */
package com.elverel.aknkaksd.presentation.ui.room.gift

import android.content.Context
import android.net.http.HttpResponseCache
import startup.StartupConfig
import java.io.File

abstract class HttpCacheBase(context: Context) {

    abstract fun setup()

    init {
        val config = StartupConfig.instance
        if (!config.isInitialized()) {
            config.initialize(false)
        }
        // Installs only when no cache is installed yet. The limit 1024*1024*128 is 134,217,728
        // bytes (128 MiB), stored under cacheDir/http.
        if (HttpResponseCache.getInstalled() == null) {
            val cacheDir = File(context.cacheDir, "http")
            HttpResponseCache.install(cacheDir, 1024 * 1024 * 128L)
        }
    }
}
