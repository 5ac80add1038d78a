package com.elverel.aknkaksd.util

import com.google.gson.Gson
import java.io.File

/** Beans kept as JSON files, read back at the next start before the network answers. */
object CacheUtils {
    const val KEY_CTA_URL = "cta_url"
    private val gson = Gson()

    @JvmStatic fun save(file: File, value: Any?) {
        if (value == null) file.delete() else file.apply { parentFile?.mkdirs() }.writeText(gson.toJson(value))
    }

    @JvmStatic fun <T> load(file: File, type: Class<T>): T? = file.takeIf { it.isFile }?.let { runCatching { gson.fromJson(it.readText(), type) }.getOrNull() }
}
