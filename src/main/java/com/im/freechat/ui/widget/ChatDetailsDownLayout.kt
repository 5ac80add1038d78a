package com.im.freechat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Button-like layout that scrolls the chat back down to the newest message. */
class ChatDetailsDownLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
