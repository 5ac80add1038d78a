/*
 * Edit text that puts a clear icon in its end compound-drawable slot only while it has focus and
 * non-empty text. A focus listener and a text watcher both call updateClearIcon to keep the icon
 * current. onTouchEvent treats an ACTION_UP inside the icon's width at the end edge as a clear
 * tap. The base focus listener is taken, so callers register through
 * setOneKeyClearOnFocusChangeListener.
 */
package com.elverel.aknkaksd.presentation.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * EditText with a clear button at its end: shown while it has focus and text, one tap empties it.
 */
class OneKeyClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val clearIcon: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.also {
            // The icon is a square sized from the text size in pixels. For example, 40px text
            // gives a 48px icon.
            val size = (textSize * 1.2f).toInt()
            it.setBounds(0, 0, size, size)
        }
    /**
     * This is the caller's listener. It runs after the icon has been updated.
     */
    private var focusListener: OnFocusChangeListener? = null

    init {
        // Our own listener keeps the icon in step; callers hook in through setOneKeyClearOnFocusChangeListener.
        super.setOnFocusChangeListener { v, hasFocus ->
            updateClearIcon()
            focusListener?.onFocusChange(v, hasFocus)
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        // This sets the starting icon state from the current text and focus.
        updateClearIcon()
    }

    fun setOneKeyClearOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusListener = listener
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        // Start, top and bottom drawables are kept as they are. Only the end slot (index 2) is
        // replaced.
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The end slot is null while the icon is hidden, so every touch then goes to the normal
        // handling.
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The hit zone runs from the padding edge inward by the icon's width, on the left in
            // RTL. For example, width 300, paddingEnd 16 and a 48px icon means a hit at x ≥ 236.
            val hit = if (rtl) event.x <= paddingStart + icon.bounds.width()
            else event.x >= width - paddingEnd - icon.bounds.width()
            if (hit) {
                // Emptying the text fires afterTextChanged, which hides the icon. Returning true
                // consumes the up event.
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
