package ext

import android.view.KeyEvent
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** The return key (or the keyboard's done action) closes the soft keyboard and takes the focus off the field. */
fun EditText.hideSoftInputAndFocusWhenReturn(window: Window) {
    setOnEditorActionListener { view, actionId, event ->
        val isReturn = actionId == EditorInfo.IME_ACTION_DONE ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        if (isReturn) {
            (context.getSystemService(InputMethodManager::class.java))?.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
            window.decorView.requestFocus()
        }
        isReturn
    }
}
