package com.elverel.aknkaksd.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat

/** Draws activities under a transparent status bar and pads the views that must stay below it. */
object ImmersiveBarHelper {

    /** Status bar height in px, 0 when the system does not say. */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Adds the status bar height to the view's top padding, once per view. */
    @JvmStatic
    fun applyStatusBarPadding(view: View) {
        if (view.getTag(TAG_PADDED) == true) return
        view.setTag(TAG_PADDED, true)
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun setupPaddingForImmersiveFeature(view: View) = applyStatusBarPadding(view)

    /** lightBackground: dark icons for a light bar background, else light icons. */
    @JvmStatic
    fun setLightStatusBarIcons(activity: Activity, lightBackground: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.isAppearanceLightStatusBars = lightBackground
    }

    /** Lays the content out under transparent system bars; statusBarColor, when given, colours the status bar. */
    @JvmStatic
    fun setupSystemBars(activity: Activity, lightBackground: Boolean, statusBarColor: Int?) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = statusBarColor ?: Color.TRANSPARENT
        setLightStatusBarIcons(activity, lightBackground)
    }

    private val TAG_PADDED = com.example.live.spring.R.id.immersive_padded
}
