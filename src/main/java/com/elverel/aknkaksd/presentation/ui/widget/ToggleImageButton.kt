/*
 * An image button that stores its checked state in the view's selected flag, so a selector
 * background can follow it. Each click flips the state, and every state change goes to an optional
 * listener.
 */
package com.elverel.aknkaksd.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.util.setBackgroundDrawables

class ToggleImageButton : AppCompatImageButton, Checkable {
    /**
     * The JVM name keeps this setter from clashing with setOnCheckedChangeListener below, which
     * takes the same lambda type.
     */
    @set:JvmName("assignOnCheckedChangeListener")
    var onCheckedChangeListener: ((ToggleImageButton, Boolean) -> Unit)? = null

    fun setOnCheckedChangeListener(listener: (ToggleImageButton, Boolean) -> Unit) { onCheckedChangeListener = listener }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet) {
        // context.obtainStyledAttributes returns TypedArray
        context.obtainStyledAttributes(attrs, AppResources.Styleable.ToggleImageButton).apply {
            // A missing drawable attribute is read as resource id 0, and the initial checked flag
            // defaults to false.
            setBackgroundDrawables(
                this@ToggleImageButton,
                getResourceId(AppResources.Styleable.checkedDrawable, 0),
                getResourceId(AppResources.Styleable.uncheckedDrawable, 0)
            )
            // This runs from a constructor before any listener can be attached, so no listener is
            // called here.
            setChecked(getBoolean(AppResources.Styleable.checked, false))
            // Recycling must come after every attribute read, because the TypedArray is returned
            // to a shared pool.
            recycle()
        }
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means any click listener already sees the new state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        isSelected = checked
        // The listener fires on every call, even when the value has not changed.
        onCheckedChangeListener?.invoke(this, checked)
    }

    override fun isChecked() = isSelected

    override fun toggle() {
        setChecked(!isChecked)
    }
}
