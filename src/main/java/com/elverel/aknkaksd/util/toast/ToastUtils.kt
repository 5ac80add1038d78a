/*
 * Shows short or long toasts from any thread. Every path ends in a post to one main-looper
 * Handler, so Toast.makeText always runs on the main thread. Overloads without a Context reach the
 * Application through app(). The UiEvent form first turns a view model event into text and a
 * duration.
 */
package com.elverel.aknkaksd.util.toast

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.elverel.aknkaksd.presentation.common.BaseViewModel.UiEvent

/** Short toasts from anywhere, always posted on the main thread. */
object ToastUtils {
    private val main = Handler(Looper.getMainLooper())

    /**
     * Looks up the running Application by reflection on ActivityThread.currentApplication, so the
     * overloads without a Context work where none is at hand.
     */
    @SuppressLint("PrivateApi")
    private fun app(): Context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    @JvmStatic fun show(context: Context, text: CharSequence?) {
        // Null or empty text posts nothing. The toast is made with the application context, not
        // the caller's.
        if (!text.isNullOrEmpty()) main.post { Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show() }
    }
    @JvmStatic fun show(text: CharSequence?) = show(app(), text)
    @JvmStatic fun show(@StringRes res: Int) = show(app().getString(res))
    @JvmStatic fun showText(text: CharSequence?) = show(text)
    @JvmStatic fun showToast(text: CharSequence?) = show(text)
    @JvmStatic fun showToast(context: Context, text: CharSequence?) = show(context, text)
    @JvmStatic fun showRes(@StringRes res: Int) = show(res)
    @JvmStatic fun showToastRes(@StringRes res: Int) = show(res)
    /**
     * A throwable with a null message shows nothing.
     */
    @JvmStatic fun showError(error: Throwable?) = show(error?.message)
    @JvmStatic fun showError(message: String?) = show(message)

    /** Shows a view model's message event, long when it asks for it. */
    @JvmStatic fun showUiEvent(context: Context, event: UiEvent) {
        // With no else branch, this when compiles only while the six cases cover every UiEvent.
        // The resource forms are formatted with their formatArgs.
        val (text, long) = when (event) {
            is UiEvent.TextMessage -> event.message to event.longDuration
            is UiEvent.ErrorTextMessage -> event.message to event.longDuration
            is UiEvent.ClassicTextMessage -> event.message to event.longDuration
            is UiEvent.ResMessage -> context.getString(event.res, *event.formatArgs) to event.longDuration
            is UiEvent.ErrorResMessage -> context.getString(event.res, *event.formatArgs) to event.longDuration
            is UiEvent.ClassicResMessage -> context.getString(event.res, *event.formatArgs) to event.longDuration
        }
        if (text.isNotEmpty()) main.post { Toast.makeText(context.applicationContext, text, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show() }
    }
    @JvmStatic fun show(context: Context, event: UiEvent) = showUiEvent(context, event)
}
