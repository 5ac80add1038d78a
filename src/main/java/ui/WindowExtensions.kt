package ui

import android.view.Gravity
import android.view.View
import android.view.Window

/** While this input has the focus its dialog's [window] sits in the middle of the screen (above the keyboard), else at the bottom. */
fun View.centerInWindow(window: Window) {
    setOnFocusChangeListener { _, focused -> window.setGravity(if (focused) Gravity.CENTER else Gravity.BOTTOM) }
}
