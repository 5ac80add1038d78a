package com.elverel.aknkaksd.presentation.ui.main.me.popup.time.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/** One turning wheel of the time picker popup (hours, minutes or seconds). */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs)
