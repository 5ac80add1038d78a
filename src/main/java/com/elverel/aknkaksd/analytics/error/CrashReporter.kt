package com.elverel.aknkaksd.analytics.error

import android.annotation.SuppressLint
import android.app.Application
import xcrash.TombstoneManager
import xcrash.XCrash

/** Java and native crash capture through xCrash; crash logs go to XCrash.getLogDir(). */
class CrashReporter private constructor() {
    @Volatile private var started = false
    @Volatile var userId: String? = null
        private set

    /** Starts xCrash once for the running application. */
    @SuppressLint("PrivateApi")
    fun init() {
        if (started) return
        started = true
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        XCrash.init(app, XCrash.InitParameters().setJavaCallback { logPath, _ ->
            userId?.let { if (logPath != null) TombstoneManager.appendSection(logPath, "user", it) }
        })
    }

    /** The signed-in user's id, appended to the logs of later Java crashes. */
    fun setUserId(id: String?) { userId = id }

    companion object {
        @get:JvmName("instance") @JvmStatic val instance = CrashReporter()
        @JvmStatic fun getInstance() = instance
    }
}
