/*
 * Startup initializer, run after BKSInitializer, that initializes overseasManager with the startup
 * context. Startup creates initializers outside Hilt, so the manager is fetched through the
 * RepositoryEntryPoint entry point.
 */
package com.elverel.aknkaksd.initializers

import android.content.Context
import androidx.startup.Initializer
import com.elverel.aknkaksd.di.RepositoryEntryPoint
import dagger.hilt.EntryPoints
import timber.log.Timber

class OverseasInitializer : Initializer<Any> {

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return mutableListOf(BKSInitializer::class.java)
  }

  override fun create(context: Context): Any {
    Timber.d("...")

    EntryPoints.get(context, RepositoryEntryPoint::class.java).dependencies.overseasManager()
      .initialize(context)

    return Any()
  }
}
