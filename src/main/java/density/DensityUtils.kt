package density

import android.content.Context

/** dp to whole pixels for the context's screen density. */
object DensityUtils {
    @JvmStatic fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    @JvmStatic fun dp(dp: Int, context: Context): Int = dpToPx(dp, context)
}
