/*
 * Paints textToStyle, found inside containingText, with a horizontal gradient whose ends sit at
 * the substring's measured position, so the colour run lines up with the styled words. With a
 * positive highlightWidth, the gradient instead ends at that width and starts one substring-width
 * before it.
 */
package com.elverel.aknkaksd.presentation.ui.room.publicmessage

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.annotation.ColorInt

class TextGradientSpan @JvmOverloads constructor(
    private val containingText: String,
    private val textToStyle: String,
    @ColorInt private val startColor: Int,
    @ColorInt private val endColor: Int,
    private val highlightWidth: Float = -1F
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        tp?.let { textPaint ->
            val startIndex = containingText.indexOf(textToStyle)
            val isHighlight = highlightWidth > 0

            var leftOffset = 0F
            // A substring at index 0 starts the gradient at x=0.
            if (containingText.startsWith(textToStyle) || containingText == textToStyle)
                leftOffset = 0F
            else {
                // For example, highlightWidth 200 and a substring 60px wide give leftOffset 140
                // and a width of 60.
                leftOffset = if (isHighlight)
                    highlightWidth - textPaint.measureText(textToStyle)
                else
                    textPaint.measureText(containingText, 0, startIndex)
            }

            // Without highlight, the width is the substring's own measured width. For 'Hi Bob'
            // styling 'Bob', the gradient starts after the width of 'Hi ' and spans the width of
            // 'Bob'.
            val width: Float = if (isHighlight)
                (highlightWidth - leftOffset)
            else
                textPaint.measureText(containingText, startIndex, startIndex + textToStyle.length)

            // CLAMP holds startColor before x0 and endColor past x1.
            val shader = LinearGradient(
                leftOffset, // x0
                0f, // y0
                leftOffset + width, // x1
                0f, // y1
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
            textPaint.shader = shader
        }
    }
}
