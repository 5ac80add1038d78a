package keyboard

import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/** Focuses this view and opens the soft keyboard for it in [window]. */
fun View.showKeyboard(window: Window) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    requestFocus()
    (context.getSystemService(InputMethodManager::class.java))?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the soft keyboard opened for this view in [window]. */
fun View.hideKeyboard(window: Window) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    (context.getSystemService(InputMethodManager::class.java))?.hideSoftInputFromWindow(windowToken, 0)
}

/** Focuses this input and opens the soft keyboard for it in [window]. */
fun View.showSoftInput(window: Window) = showKeyboard(window)
