package com.im.freechat.ui.chat.chatdetails

import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.ChatMember

// Allowed unless the chat is a group chat and the member is not a group admin.
internal object EditPermissionCheck : (Chat?, ChatMember?) -> Boolean {
    override fun invoke(chat: Chat?, member: ChatMember?): Boolean {
        // Null or SINGLE chats always allow; in other chats a null member or role denies.
        return !((chat != null && chat.type != Chat.Type.SINGLE) && member?.role?.isGroupAdmin() != true)
    }
}
