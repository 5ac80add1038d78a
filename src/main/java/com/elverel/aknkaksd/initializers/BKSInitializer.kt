/*
 * Startup initializer that runs after SentryInitializer, logs a debug line and initializes
 * JwtUtil, then returns a plain Any.
 */
package com.elverel.aknkaksd.initializers

import android.content.Context
import androidx.startup.Initializer
import com.elverel.aknkaksd.util.JwtUtil
import timber.log.Timber

class BKSInitializer : Initializer<Any> {

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return mutableListOf(SentryInitializer::class.java)
  }

  /**
   * Initialization begins at SentryInitializer
   */
  override fun create(context: Context): Any {
    Timber.d("...")
    JwtUtil.initialize()
    return Any()
  }
}
