/*
 * Startup initializer, run after BKSInitializer, that initializes the HWLLS player singleton and
 * turns on its software video decoder.
 */
package com.elverel.aknkaksd.initializers

import android.content.Context
import androidx.startup.Initializer
import com.huawei.hwllsplayer.constants.HWLLSConstants
import com.huawei.hwllsplayer.player.HWLLSPlayer
import timber.log.Timber

class LLLInitializer : Initializer<Any> {

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return mutableListOf(BKSInitializer::class.java)
  }

  override fun create(context: Context): Any {
    Timber.d("...")

    val player = HWLLSPlayer.getInstance()
    // The application context is used so the singleton never keeps the startup context.
    player.init(context.applicationContext)
    // Enable the software video decoder
    player.setParameter(HWLLSConstants.ParameterKey.ENABLE_VIDEO_SOFTWARE_DECODER.key, true)

    return Any()
  }
}
