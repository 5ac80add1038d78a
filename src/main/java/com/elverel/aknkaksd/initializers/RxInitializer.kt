/*
 * Startup initializer, run after BKSInitializer, that installs a global RxJava error handler. The
 * handler toasts the message of IO-related throwables and silently drops all others.
 */
package com.elverel.aknkaksd.initializers

import android.content.Context
import androidx.startup.Initializer
import com.elverel.aknkaksd.util.toast.ToastUtils
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import timber.log.Timber

class RxInitializer : Initializer<Any> {

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return mutableListOf(BKSInitializer::class.java)
  }

  override fun create(context: Context): Any {
    Timber.d("...")
    // Global Rx error handler: network errors are shown as a toast
    RxJavaPlugins.setErrorHandler(ErrorToastHandler)

    return Any()
  }

  private object ErrorToastHandler :
    Function1<Throwable, Unit> {

      override fun invoke(throwable: Throwable) {
        // All four specific types are IOException subclasses, so this test equals throwable is
        // IOException. An error that RxJava wraps, for example in UndeliverableException, is not
        // unwrapped and shows no toast.
        if (throwable is SocketTimeoutException ||
          throwable is ConnectException ||
          throwable is UnknownHostException ||
          throwable is SocketException ||
          throwable is IOException
        ) {
          ToastUtils.show(throwable.message)
        }
      }
    }
}
