/*
 * Renders a string as a bold, sans-serif, shadowed bitmap. It configures an off-screen TextView,
 * measures and lays it out at its natural size, then captures its drawing cache.
 */
package com.elverel.aknkaksd.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic
import resources.ResourceIds

object TextBitmapRenderer2 {
    @JvmStatic
    fun renderTextToBitmap(contents: String, textSize: Float, context: Context): Bitmap? {
        val textView = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.layoutParams = layoutParams
        textView.textSize = textSize
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
        textView.text = contents
        textView.isDrawingCacheEnabled = true

        textView.setTextColor(ContextCompat.getColor(context, ResourceIds.ColorIds.renderedTextColor))
        textView.setShadowLayer(10f, 5f, 5f, Color.parseColor("#FF000000"))

        // UNSPECIFIED specs on both axes let the view take the full width and height of its text,
        // with no wrapping limit.
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The view needs bounds before its drawing cache can be built, so it is laid out at the
        // origin with exactly the measured size.
        textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)

        textView.buildDrawingCache()
        // The return type is nullable because the drawing cache can come back as null.
        return textView.drawingCache
    }
}
