/*
 * Draws a voice message as a row of bars and highlights the bars up to the played share. The bar
 * heights are seeded from a key, so the same key gives the same shape. Touches move the highlight,
 * and lifting the finger reports the seek position scaled by the duration.
 */
package com.im.freechat.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.random.Random

/**
 * Waveform of a voice message: bars drawn from the message key, the played part highlighted;
 * dragging over it seeks.
 */
class AudioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var bars = FloatArray(0)
    private var duration = 0L
    private var curPos = 0f
    private var onSeek: ((Int) -> Unit)? = null
    private val played = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2196F3") }
    private val rest = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    /** The same key always gives the same waveform. */
    fun setup(key: Int, duration: Long) {
        this.duration = duration
        val random = Random(key)
        // Heights are shares of the view height, from 0.2 up to but not including 1.0.
        bars = FloatArray(BAR_COUNT) { 0.2f + 0.8f * random.nextFloat() }
        invalidate()
    }

    fun setOnSeek(listener: ((Int) -> Unit)?) {
        onSeek = listener
    }

    /** Played share of the message, 0..1. */
    fun setCurPos(pos: Float) {
        curPos = pos.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (bars.isEmpty()) return
        val step = width.toFloat() / bars.size
        val barWidth = step * 0.6f
        bars.forEachIndexed { i, h ->
            val left = i * step
            // Centres each bar vertically, so it spans h times the view height.
            val top = height * (1 - h) / 2
            // A bar is played if its centre lies within curPos. At curPos 0.5, bar 19 (centre
            // 0.4875) is played and bar 20 (0.5125) is not.
            canvas.drawRect(left, top, left + barWidth, height - top,
                if ((i + 0.5f) / bars.size <= curPos) played else rest)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout the width is 0, and the touch is not taken.
        if (width == 0) return false
        val pos = (event.x / width).coerceIn(0f, 1f)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> setCurPos(pos)
            // Example: lifting at a quarter of the width on a message of duration 30000 reports
            // 7500; a cancelled gesture reports nothing.
            MotionEvent.ACTION_UP -> {
                setCurPos(pos)
                // Reports the position in the message's time unit.
                onSeek?.invoke((pos * duration).toInt())
            }
        }
        // Taking the down event is what lets the view receive the later move and up events.
        return true
    }

    private companion object {
        const val BAR_COUNT = 40
    }
}
