package com.im.freechat.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Message input that reports the back key pressed while the keyboard is up; the callback returns
 * true when it handled it.
 */
class MessageEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var onBackPressed: (() -> Boolean)? = null

    fun setOnBackPressed(listener: (() -> Boolean)?) {
        onBackPressed = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (onBackPressed?.invoke() == true) return true
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
