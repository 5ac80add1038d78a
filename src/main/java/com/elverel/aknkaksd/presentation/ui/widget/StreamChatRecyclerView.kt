/*
 * A vertical list that claims the touch gesture from its parent on touch down and gives it back
 * only once a move goes above its own top edge; it also drops each fading edge when no more
 * scrolling is possible that way.
 */
package com.elverel.aknkaksd.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class StreamChatRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // ev.y is relative to this view, so a negative value means the finger has left it
                // upward.
                if (ev.y < 0) parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    
    override fun getTopFadingEdgeStrength() =
        if (canScrollVertically(-1)) super.getTopFadingEdgeStrength() else 0f

    
    override fun getBottomFadingEdgeStrength() =
        if (canScrollVertically(1)) super.getBottomFadingEdgeStrength() else 0f
}
