package com.elverel.aknkaksd.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * A layout that detects orientation conflicts between
 * a parent ViewPager2 and its child scrollable view (such as RecyclerView or WebView),
 * and dynamically toggles whether parents may intercept touch events to avoid dual-scrolling behavior.
 *
 * This is particularly useful when nesting horizontal or vertical scrolling views inside
 * a ViewPager2 and managing touch interception.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var downX = 0f
    private var downY = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Checks whether the child view can scroll in the given direction.
     *
     * @param orientation ViewPager2.ORIENTATION_HORIZONTAL or VERTICAL
     * @param delta       Movement direction
     * @return true if child can scroll in the given direction
     */
    private fun canScroll(orientation: Int, delta: Float): Boolean {
        // The sign is inverted: a positive delta (finger moving right or down) asks whether the
        // child can scroll toward its start, direction -1.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Detects whether the parents should intercept the touch event.
     * If the child can scroll, temporarily disallow parent intercept.
     */
    private fun updateParentIntercept(e: MotionEvent) {
        val parentViewPager = getParentViewPager()
        parentViewPager?.let { pager ->
            val orientation = pager.orientation
            // If the child cannot scroll either way, interception is left alone and the pager
            // handles the gesture.
            val shouldCheckChild = canScroll(orientation, -1f) || canScroll(orientation, 1f)

            if (!shouldCheckChild) return@let

            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    // Parents are blocked at once so the pager cannot claim the gesture before its
                    // direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - downX
                    val dy = e.y - downY
                    // Movement along the pager axis is halved. With touchSlop 8 in a horizontal
                    // pager, dx 12 scales to 6 and stays under the slop, while dy 10 already
                    // passes it.
                    val scaledDX = abs(dx) * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) .5f else 1f
                    val scaledDY = abs(dy) * if (orientation == ViewPager2.ORIENTATION_VERTICAL) .5f else 1f

                    if (scaledDX > touchSlop || scaledDY > touchSlop) {
                        val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                        // True when the dominant scaled movement is perpendicular to the pager
                        // orientation.
                        if (isHorizontal == (scaledDY > scaledDX)) {
                            // Gesture is perpendicular to the ViewPager2 orientation → Let parents intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Otherwise, check if child can scroll
                            val canScrollChild = canScroll(
                                orientation,
                                if (isHorizontal) dx else dy
                            )
                            // True keeps the gesture in the child; false lets the pager take over
                            // once the child hits its edge.
                            parent.requestDisallowInterceptTouchEvent(canScrollChild)
                        }
                    }
                }
            }
        }
    }

    /**
     * Traverses up the view hierarchy to locate and return the nearest ViewPager2 parent.
     *
     * @return the closest parent ViewPager2 instance, or null if none is found.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        // Stops at the nearest ViewPager2; null when no ancestor is one.
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    /**
     * Returns the scrollable child view of this host layout.
     */
    private fun getChild(): View? {
        // Only the first child is checked for scrolling.
        return if (childCount > 0) getChildAt(0) else null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Parent interception is updated before super, on every event that reaches this method.
        updateParentIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
