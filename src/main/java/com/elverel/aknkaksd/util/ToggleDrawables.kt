package com.elverel.aknkaksd.util

import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Background that shows [checkedRes] while the view is selected (checked) and [uncheckedRes]
 * otherwise; a 0 id leaves that state without a drawable.
 */
fun setBackgroundDrawables(view: View, checkedRes: Int, uncheckedRes: Int) {
    if (checkedRes == 0 && uncheckedRes == 0) return
    val states = StateListDrawable()
    if (checkedRes != 0) states.addState(intArrayOf(android.R.attr.state_selected),
        ContextCompat.getDrawable(view.context, checkedRes))
    if (uncheckedRes != 0) states.addState(intArrayOf(), ContextCompat.getDrawable(view.context, uncheckedRes))
    view.background = states
}
