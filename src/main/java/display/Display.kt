package display

import android.content.Context

/** Height of the display in pixels, as the resources report it. */
val Context.screenHeight: Int get() = resources.displayMetrics.heightPixels
