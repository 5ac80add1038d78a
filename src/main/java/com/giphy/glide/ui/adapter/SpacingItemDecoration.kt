/*
 * Adds the same pixel gap on all four sides of every RecyclerView item, so neighbouring items end
 * up twice that gap apart. The secondary constructor reads the gap in pixels from a dimension
 * resource.
 */
package com.giphy.glide.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    constructor(context: Context, @DimenRes dimenRes: Int):this(context.resources.getDimensionPixelSize(dimenRes))

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect[spacing, spacing, spacing] = spacing
    }
}
