package com.elverel.aknkaksd.util

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard of the focused view (or the window's root). */
fun Activity.hideKeyboard() {
    val view = currentFocus ?: window.decorView ?: View(this)
    getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
}
