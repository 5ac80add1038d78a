/*
 * Lazily created process-wide singleton that remembers the signed-in user's id and hands it to
 * Sentry, so crash reports name that user.
 */
package com.elverel.aknkaksd.analytics.error

import io.sentry.Sentry
import io.sentry.protocol.User

/** Crash reports: the user they name is the signed-in one. */
class CrashReporter private constructor() {
    @Volatile var userId: String? = null
        private set

    fun init() {
        // Applies a stored id to the current scope; with no id yet, the scope's user is left as it
        // is.
        Sentry.configureScope { scope -> userId?.let { scope.user = User().apply { id = it } } }
    }

    fun setUserId(id: String?) {
        userId = id
        Sentry.setUser(id?.let { User().apply { this.id = it } })
    }

    companion object {
        @get:JvmName("instanceValue") val instance: CrashReporter by lazy { CrashReporter() }
        @JvmStatic fun getInstance(): CrashReporter = instance
    }
}
