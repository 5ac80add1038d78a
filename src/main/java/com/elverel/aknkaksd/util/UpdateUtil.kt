package com.elverel.aknkaksd.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elverel.aknkaksd.BuildConfig
import com.elverel.aknkaksd.data.bean.AppUpdateBean
import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject
import javax.inject.Singleton

/** Compares the update that AppUpdateUseCase stored with the installed version, and opens its download. */
@Singleton
class UpdateUtil @Inject constructor(private val localDataManager: LocalDataManager) {
    /** The stored update when it is newer than this build, else null. */
    fun pendingUpdate(): AppUpdateBean? = localDataManager.getAppUpdate()?.takeIf { isNewer(it.version, BuildConfig.VERSION_NAME) }

    fun openDownload(context: Context, update: AppUpdateBean) {
        if (update.url.isNotEmpty()) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun isNewer(version: String, current: String): Boolean {
        val a = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = current.split('.').map { it.trim().toIntOrNull() ?: 0 }
        if (version.isBlank()) return false
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }
}
