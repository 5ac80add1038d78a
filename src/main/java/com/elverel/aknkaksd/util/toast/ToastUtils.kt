package com.elverel.aknkaksd.util.toast

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts from anywhere, always posted on the main thread. */
object ToastUtils {
    private val main = Handler(Looper.getMainLooper())

    @SuppressLint("PrivateApi")
    private fun app(): Context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    @JvmStatic fun show(context: Context, text: CharSequence?) {
        if (!text.isNullOrEmpty()) main.post { Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show() }
    }
    @JvmStatic fun show(text: CharSequence?) = show(app(), text)
    @JvmStatic fun show(@StringRes res: Int) = show(app().getString(res))
    @JvmStatic fun showText(text: CharSequence?) = show(text)
    @JvmStatic fun showToast(text: CharSequence?) = show(text)
    @JvmStatic fun showToast(context: Context, text: CharSequence?) = show(context, text)
    @JvmStatic fun showRes(@StringRes res: Int) = show(res)
    @JvmStatic fun showToastRes(@StringRes res: Int) = show(res)
    @JvmStatic fun showError(error: Throwable?) = show(error?.message)
}
