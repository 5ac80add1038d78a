/*
 * Colours text with a vertical gradient from startColor at y=0 to endColor lower down, repeating
 * beyond that point.
 */
package com.elverel.aknkaksd.presentation.ui.room.publicmessage

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.annotation.ColorInt

class SimpleGradientSpan(private val textToStyle: String, @ColorInt private val startColor: Int, @ColorInt private val endColor: Int) : CharacterStyle(), UpdateAppearance {


    override fun updateDrawState(tp: TextPaint?) {
        tp?.let { textPaint ->
            val bounds = Rect()
            // The height comes from the glyph bounds of textToStyle, not from the characters the
            // span covers. Half the font spacing is then added to stretch the gradient, so bounds
            // height 20 and spacing 24 give y1=32.
            textPaint.getTextBounds(textToStyle, 0, textToStyle.length, bounds)
            val shader = LinearGradient(
                0f, // x0
                0f, // y0
                0f, // x1
                (bounds.height() + (textPaint.fontSpacing / 2)), // y1
                startColor, // startColor
                endColor, // endColor
                Shader.TileMode.REPEAT
            )
            textPaint.shader = shader
        }
    }




}
