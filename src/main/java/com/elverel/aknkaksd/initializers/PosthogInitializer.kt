/*
 * Startup initializer that runs after SentryInitializer and only writes a debug log line before
 * returning a plain Any.
 */
package com.elverel.aknkaksd.initializers

import android.content.Context
import androidx.startup.Initializer
import timber.log.Timber

class PosthogInitializer : Initializer<Any> {

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return mutableListOf(SentryInitializer::class.java)
  }

  override fun create(context: Context): Any {
    Timber.d("...")
    return Any()
  }
}
