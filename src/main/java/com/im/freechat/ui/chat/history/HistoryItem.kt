package com.im.freechat.ui.chat.history

import com.im.freechat.shared.entities.message.Attachment

/** A row of a chat's media history; rows without a file carry no attachment. */
data class HistoryItem(val attachment: Attachment?)
