/*
 * Draws a bitmap as an inline image span, then paints the span's own characters in white, centred
 * over that image. A short string such as a number therefore appears inside a badge.
 */
package com.elverel.aknkaksd.presentation.ui.room.publicmessage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ImageSpan

class ImageTextSpan(context: Context, bitmap: Bitmap, private val textSize: Float) : ImageSpan(context, bitmap) {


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
        // 重绘图片
        val b = drawable
        val fontMetricsInt = paint.fontMetricsInt
        val transX = x
        // Centres the image on the text line by taking the midpoint of ascent and descent around
        // baseline y, then subtracting half the drawable's bottom bound. For example, y=40,
        // ascent=-30 and descent=8 give a midpoint of 29, so a drawable 20px tall is shifted to
        // 19.
        val transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - b.bounds.bottom / 2
        // save/restore keeps this translation from affecting anything drawn later on the same
        // canvas.
        canvas.save()
        canvas.translate(transX, transY.toFloat())
        b.draw(canvas)

        // 重绘数字
        var textPaint = Paint(paint)
        // Works on a copy of the incoming paint, so the white, centred, resized style never
        // changes the paint the layout passes on to other text.
        textPaint.apply {
            textAlign = Paint.Align.CENTER
            color = Color.WHITE
            style = Paint.Style.FILL
            this.textSize = this@ImageTextSpan.textSize
        }
        // These coordinates are relative to the translated origin, so the text is centred
        // horizontally on the image. centerY is used as the text baseline.
        val centerX = (b.bounds.left + b.intrinsicWidth / 2).toFloat()
        val centerY = (b.intrinsicHeight / 2).toFloat()
        canvas.drawText(
            text,
            start,
            end,
            centerX,
            centerY,
            textPaint
        )
        canvas.restore()
    }
}
