package com.elverel.aknkaksd.util.animations

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Pages going left slide away; the page coming in grows from 75 % and fades in behind them. */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                position < -1 || position > 1 -> alpha = 0f
                position <= 0 -> { alpha = 1f; translationX = 0f; translationZ = 0f; scaleX = 1f; scaleY = 1f }
                else -> {
                    alpha = 1 - position
                    translationX = width * -position
                    translationZ = -1f
                    val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                    scaleX = scale; scaleY = scale
                }
            }
        }
    }

    private companion object { const val MIN_SCALE = 0.75f }
}

/** Moves to the next page (forward) or the previous one; past either end nothing moves. */
fun ViewPager2.slidePager(forward: Boolean) {
    val target = currentItem + if (forward) 1 else -1
    if (target in 0 until (adapter?.itemCount ?: 0)) setCurrentItem(target, true)
}
