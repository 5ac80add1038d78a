/*
 * Wraps one private SharedPreferences file in a single injected instance with typed get and set
 * operators. Reads choose the SharedPreferences getter by the runtime type of the fallback, and
 * writes choose the putter by the runtime type of the value. Only Boolean, String, Int, Float and
 * Long are handled; any other type throws UnsupportedOperationException. Writes, removals and
 * clear use apply(), so they are written to disk asynchronously.
 */
package com.elverel.aknkaksd.data.sharedpreference

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Prefs @Inject constructor(
    @ApplicationContext val appContext: Context
) {

    private val sharedPreferences: SharedPreferences = appContext.getSharedPreferences("BeautyLivePrefs", Context.MODE_PRIVATE)

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep its own reference or
     * callbacks may stop.
     */
    fun registerListener(prefsChangeListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(prefsChangeListener)
    }


    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, fallback: T): T =
        with(sharedPreferences) {
            val res: Any? =
                when (fallback) {
                    is Boolean -> getBoolean(key, fallback)
                    is String  -> getString(key, fallback)
                    is Int     -> getInt(key, fallback)
                    is Float   -> getFloat(key, fallback)
                    is Long    -> getLong(key, fallback)
                    else       -> throw UnsupportedOperationException("Type not supported: ${fallback!!::class.java.simpleName}")
                }

            // T comes from the fallback, so get("count", 0) returns an Int.
            res as T
        }

    operator fun <T> set(key: String, value: T) {
        sharedPreferences.edit().apply {
            // A null value falls to the else branch, where the !! throws NullPointerException.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is String  -> putString(key, value)
                is Int     -> putInt(key, value)
                is Float   -> putFloat(key, value)
                is Long    -> putLong(key, value)
                else -> throw UnsupportedOperationException("Type not supported: ${value!!::class.java.simpleName}")
            }
        }.apply()
    }

    /**
     * Get values from shared preference.
     */
    val all: Map<String, *>
        get() = sharedPreferences.all

    /**
     * These shortcuts return false, 0, 0L or "" when the key is absent.
     */
    fun getBoolean(key: String): Boolean = get(key, false)

    fun getInt(key: String): Int = get(key, 0)

    fun getLong(key: String): Long = get(key, 0L)

    fun getString(key: String): String = get(key, "")

    /**
     * Clear SharedPreferences data storage.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    fun remove(key: String?) {
        sharedPreferences.edit().remove(key).apply()
    }
}
