package com.elverel.aknkaksd.util

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** A start icon (0 keeps none) and bold or normal weight for a text view. */
fun TextView.applyTextStyle(@DrawableRes icon: Int = 0, bold: Boolean = false) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    setTypeface(Typeface.create(typeface, Typeface.NORMAL), if (bold) Typeface.BOLD else Typeface.NORMAL)
}

/** ViewPager2 keeps its RecyclerView as first child; its edge glow is turned off. */
fun ViewPager2.disableOverscroll() {
    (getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
}

fun RecyclerView.disableOverScroll() {
    overScrollMode = View.OVER_SCROLL_NEVER
}

/** Moves to the page by a fake drag that lasts the given milliseconds. */
fun ViewPager2.smoothScrollTo(item: Int, duration: Int) {
    if (item == currentItem || width == 0) { setCurrentItem(item, false); return }
    val distance = (item - currentItem) * width
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        this.duration = duration.toLong().coerceAtLeast(1)
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            val value = it.animatedValue as Int
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        doOnEndOrCancel { if (isFakeDragging) endFakeDrag() }
        if (beginFakeDrag()) start()
    }
}

private fun ValueAnimator.doOnEndOrCancel(action: () -> Unit) = addListener(object : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) = action()
})


/** Fills the view with the colour resource, its corners rounded by radiusDp. */
fun View.setRoundedBackground(@androidx.annotation.ColorRes color: Int, radiusDp: Float) {
    background = android.graphics.drawable.GradientDrawable().apply {
        setColor(context.getColor(color))
        cornerRadius = radiusDp * resources.displayMetrics.density
    }
}
