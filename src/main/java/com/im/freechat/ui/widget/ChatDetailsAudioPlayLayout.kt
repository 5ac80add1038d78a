package com.im.freechat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Bar over the chat that shows the voice message being played. */
class ChatDetailsAudioPlayLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
