package com.im.freechat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Panel shown while a voice message is being recorded. */
class ChatDetailsAudioRecordLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
