package app.giphy.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import java.util.Stack
import res.AppResources

/**
 * Hands out placeholder colour drawables in shuffled rounds. Each of the twelve colours is
 * returned once per round before any repeats. pool holds the colours still left in the current
 * round, and used holds those already returned.
 */
class RandomColorPicker(val context: Context) {

    val pool = Stack<Int>()
    /**
     * used starts full and pool starts empty, so the first nextColor call triggers a refill and a
     * shuffle.
     */
    val used = Stack<Int>().apply {
        addAll(
            listOf(
                AppResources.color.placeholderColor2,
                AppResources.color.placeholderColor7,
                AppResources.color.placeholderColor6,
                AppResources.color.placeholderColor9,
                android.R.color.holo_orange_light,
                AppResources.color.placeholderColor4,
                android.R.color.holo_purple,
                AppResources.color.placeholderColor3,
                AppResources.color.placeholderColor1,
                android.R.color.holo_blue_bright,
                AppResources.color.placeholderColor8,
                AppResources.color.placeholderColor5
            )
        )
    }

    fun nextColor(): ColorDrawable {
        // Refresh pool
        if (pool.size == 0) {
            // Every used colour moves back, so a new round again holds all twelve.
            while (!used.isEmpty()) {
                pool.push(used.pop())
            }
            // The order is shuffled only here, so the last colour of one round can still come
            // first in the next.
            pool.shuffle()
        }
        val colorRes = pool.pop()
        used.push(colorRes)
        // The colour resource id is resolved to a packed ARGB int through the context.
        @ColorInt val color = ContextCompat.getColor(context, colorRes)
        return ColorDrawable(color)
    }
}
