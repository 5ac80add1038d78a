/*
 * Startup initializer with no dependencies, which other initializers wait on. It starts Sentry
 * with production options, initializes CrashReporter, then wraps the current default
 * uncaught-exception handler. Sentry's beforeSend hook adds the hwlls .log file and XCrash's
 * debug.json to each event. The wrapper logs each uncaught exception through Timber, then
 * delegates to the previous handler.
 */
package com.elverel.aknkaksd.initializers

import android.content.Context
import androidx.startup.Initializer
import com.elverel.aknkaksd.analytics.error.CrashReporter
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.timber.SentryTimberIntegration
import io.sentry.Attachment
import io.sentry.Hint
import io.sentry.SentryEvent
import java.io.File
import timber.log.Timber
import xcrash.XCrash

class SentryInitializer :
  Initializer<Any> {
  /**
   * This entry point is called only once during app startup.
   */
  override fun create(context: Context): Any {
    Timber.d("...")

    SentryAndroid.init(context) { options ->
      configureOptions(
        "production",
        context,
        options,
      )
    }

    // xCrash
    CrashReporter.getInstance().init()

    // The handler is read only after both SDKs have initialized, so any handler they installed is
    // kept in the chain and still called.
    val defaultExceptionHandler: Thread.UncaughtExceptionHandler? =
      Thread.getDefaultUncaughtExceptionHandler()

    Thread.setDefaultUncaughtExceptionHandler { thread, e ->
      forwardUncaughtException(
        defaultExceptionHandler,
        thread,
        e,
      )
    }

    return Any()
  }

  private fun configureOptions(
    env: String,
    context: Context,
    options: SentryAndroidOptions,
  ) {
    options.apply {
      environment = env
      isSendDefaultPii = true
      isEnableUserInteractionTracing = true
      enableAllAutoBreadcrumbs(true)

      // Timber logs at ERROR become Sentry events and logs at INFO or above become breadcrumbs.
      // The debug log in forwardUncaughtException is below both levels.
      addIntegration(
        SentryTimberIntegration(minEventLevel = SentryLevel.ERROR, minBreadcrumbLevel = SentryLevel.INFO),
      )

      setBeforeSend { event, hint ->
        attachLogFiles(
          context,
          event,
          hint,
        )
      }

      setTag(
        "im",
        "1.0.38-SNAPSHOT",
      )
    }
  }

  /**
   * Attaches the last .log file in hwlls-log, skipped when the external directory is unavailable,
   * plus debug.json under the path from XCrash.getLogDir().
   */
  private fun attachLogFiles(
    context: Context,
    event: SentryEvent,
    hint: Hint,
  ): SentryEvent {
    // Attach the latest hwlls log file
    context
      .getExternalFilesDir(
        "hwlls-log",
      )?.listFiles(::isLogFile)
      ?.lastOrNull()
      ?.let {
        // When getExternalFilesDir or listFiles returns null, or no .log file exists, this step is
        // skipped and no attachment is added.
        hint.addAttachment(
          Attachment(
            it.absolutePath,
          ),
        )
      }

    val debugFile = File(XCrash.getLogDir() + "/debug.json")
    // Unlike the hwlls log, this path is attached on every event, whatever the state of the file.
    hint.addAttachment(
      Attachment(
        debugFile.absolutePath,
      ),
    )
    return event
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return ArrayList()
  }

  private fun forwardUncaughtException(
    defaultExceptionHandler: Thread.UncaughtExceptionHandler?,
    thread: Thread,
    e: Throwable?,
  ) {
    // A null throwable is not passed to the previous handler.
    e?.let {
      Timber.d(
        "Uncaught Exception: ",
        it,
      )
      defaultExceptionHandler?.uncaughtException(
        thread,
        e,
      )
    }
  }

  private fun isLogFile(file: File): Boolean {
    // The extension is the text after the last dot, so "app.log" matches while "app.log.1"
    // (extension "1") does not.
    return file.extension == "log"
  }
}
