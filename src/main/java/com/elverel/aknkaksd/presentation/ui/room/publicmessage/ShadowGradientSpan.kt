/*
 * Replaces its characters with text drawn twice. The first pass draws a black copy with a small
 * drop shadow; the second draws the same glyphs on top, filled with a vertical gradient between
 * the two colours. The reported width is the plain measured width of the range.
 */
package com.elverel.aknkaksd.presentation.ui.room.publicmessage

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

class ShadowGradientSpan(@ColorInt private val startColor: Int, @ColorInt private val endColor: Int): ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The caller's colour is saved so the gradient pass draws with it, including its alpha,
        // rather than with black.
        val save = paint.color


        paint.color = Color.BLACK
        paint.shader = null
        paint.setShadowLayer(2F, 1F, 1F, Color.BLACK)
        canvas.drawText(text, start, end, x, y.toFloat(), paint)

        // Cleared so only the black first pass carries the shadow.
        paint.clearShadowLayer()

        var bounds = Rect()
        paint.color = save
        paint.getTextBounds(text.toString(), 0, text.length, bounds)


        // The gradient runs upward over the text height, starting from bottom minus the glyph
        // bounds' bottom, so startColor sits at the lower edge. For example, bottom=50, bounds
        // bottom=6 and height=30 give y0=44 and y1=14.
        val shader = LinearGradient(
            0f, // x0
            (bottom - bounds.bottom).toFloat(), // y0
            0f, // x1
            (bottom - bounds.bottom - bounds.height()).toFloat(), // y1
            startColor, // startColor
            endColor, // endColor
            Shader.TileMode.REPEAT
        )

        paint.shader = shader
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The shadow offset adds nothing to the width, and fm is returned unchanged.
        return paint.measureText(text, start, end).roundToInt()
    }


}
