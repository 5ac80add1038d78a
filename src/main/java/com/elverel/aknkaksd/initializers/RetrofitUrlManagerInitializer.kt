/*
 * Startup initializer, run after BKSInitializer, that turns off RetrofitUrlManager logging and
 * registers the domain key "github" with its base URL.
 */
package com.elverel.aknkaksd.initializers

import android.content.Context
import androidx.startup.Initializer
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import timber.log.Timber

class RetrofitUrlManagerInitializer : Initializer<Any> {

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return mutableListOf(BKSInitializer::class.java)
  }

  override fun create(context: Context): Any {
    Timber.d("...")
    // 是否输出日志
    RetrofitUrlManager.getInstance().setDebug(false)
    // Request declarations must use the exact key "github" to have this base URL applied.
    RetrofitUrlManager.getInstance().putDomain(
      "github",
      "https://raw.githubusercontent.com/"
    )

    return Any()
  }
}
