/*
 * Image view that clips all of its drawing to a rounded rectangle the size of the view. The path
 * and rect are reused on each draw instead of being allocated again.
 */
package com.elverel.aknkaksd.presentation.ui.widget.rounded

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose content is clipped to rounded corners of [radius] pixels.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * The default is 8dp in pixels, for example 16px at density 2. Setting the radius redraws the
     * view.
     */
    var radius: Int = (8 * resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            invalidate()
        }
    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        // A zero or negative radius draws with no clipping.
        if (radius <= 0) return super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        // The saved count is restored so the clip does not affect later drawing on this canvas.
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
