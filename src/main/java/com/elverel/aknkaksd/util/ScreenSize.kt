package com.elverel.aknkaksd.util

import android.content.Context

/** Width of the display in pixels, as the resources report it. */
val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels
