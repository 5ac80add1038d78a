/*
 * Stores any object in Prefs as Gson JSON under a key and reads it back by a Type.
 */
package com.elverel.aknkaksd.data.sharedpreference

import com.google.gson.Gson
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton

/** Prefs plus Gson: keeps whole beans as JSON strings. */
@Singleton
class PrefsHelper @Inject constructor(val prefs: Prefs, val gson: Gson) {
    /**
     * An empty stored string, or JSON Gson cannot parse into type, gives null instead of throwing.
     */
    fun <T> getObject(key: String, type: Type): T? =
        prefs.getString(key).takeIf { it.isNotEmpty() }?.let { runCatching { gson.fromJson<T>(it, type) }.getOrNull() }

    fun putObject(key: String, value: Any?) {
        // Null removes the key, so getObject then returns null.
        if (value == null) prefs.remove(key) else prefs[key] = gson.toJson(value)
    }
}
