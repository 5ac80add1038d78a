package com.im.freechat.ui.chat.history

import androidx.annotation.StringRes
import com.example.live.spring.R
import com.im.freechat.shared.entities.message.Attachment
import com.im.freechat.shared.entities.message.FileAttachment
import com.im.freechat.shared.entities.message.ImageAttachment
import com.im.freechat.shared.entities.message.VideoAttachment

/** The tabs of a chat's history: its photos and videos, and its files. */
enum class HistoryTab(@StringRes val resId: Int, val holds: (Attachment) -> Boolean) {
    MEDIA(R.string.chat_history_media, { it is ImageAttachment || it is VideoAttachment }),
    FILES(R.string.chat_history_files, { it is FileAttachment }),
}
