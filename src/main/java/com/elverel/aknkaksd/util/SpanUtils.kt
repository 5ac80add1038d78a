package com.elverel.aknkaksd.util

import android.content.Context
import android.graphics.Bitmap
import android.text.style.ImageSpan

/** Spans the dialogs put in their text. */
object SpanUtils {
    /** Draws [bitmap] in place of the characters it spans, aligned with the text's baseline. */
    class BitmapSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap, ALIGN_BASELINE)
}
