/*
 * Gathers Context helpers for copying text to the clipboard, converting dp to pixels and reading
 * screen size. Each helper is written as a Context extension and also as a function that takes the
 * context as its first argument, for Java callers. The @JvmName annotations give the two forms
 * different Java names, since both would otherwise compile to the same static signature.
 */
package com.elverel.aknkaksd.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.util.toast.ToastUtils

object ContextUtils {

    @JvmStatic
    @JvmOverloads
    fun Context.copyToClipboard(text: String, label: String = "text", messageText: String? = null) {
        val clip = ClipData.newPlainText(label, text)
        (this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
        // Shows messageText when one is given, otherwise the default copied-to-clipboard string
        // resource.
        ToastUtils.show(messageText ?: this.getString(R.string.copied_to_clipboard))
    }

    @JvmStatic
    fun Context.dpToPx(dp: Int): Int {
        // Scales by densityDpi over the 160 dpi baseline and truncates: 10 dp at 480 dpi gives 10
        // * 3.0 = 30 px, while 3 dp at 240 dpi gives 4.5, which becomes 4.
        return (dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    @JvmStatic
    fun Context.screenHeight(): Int {
        // Height from the resources' display metrics, whereas realScreenHeight reads the window or
        // display metrics instead.
        return this.resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun Context.screenWidth(): Int {
        return this.resources.displayMetrics.widthPixels
    }

    @JvmName("realScreenHeightOf")
    fun realScreenHeight(context: Context): Int = context.realScreenHeight()

    fun Context.realScreenHeight(): Int {
        // Get the real screen size on >=API_30
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The currentWindowMetrics bounds cover the whole window area, including the system
            // bars.
            val windowMetrics = getSystemService(WindowManager::class.java).currentWindowMetrics
            return windowMetrics.bounds.height()
        }

        // Below API_30 read the real metrics of the default display
        val displayMetrics = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    // The same helpers called with the context as their first argument.
    @JvmStatic @JvmName("copyToClipboardOf")
    fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

    @JvmStatic @JvmName("dpToPxOf")
    fun dpToPx(context: Context, dp: Int) = context.dpToPx(dp)

    @JvmStatic @JvmName("screenWidthOf")
    fun screenWidth(context: Context) = context.screenWidth()

    @JvmStatic @JvmName("screenHeightOf")
    fun screenHeight(context: Context) = context.screenHeight()
}
