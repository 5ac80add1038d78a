package utils

import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.contact.UserModel

/** What kind of chat a row is: system chats (the user's own) and service chats get no actions. */
object ChatTypeUtils {
    fun isSystemChat(chat: Chat): Boolean = chat.type == Chat.Type.FAVORITES
    fun isServiceChat(chat: Chat): Boolean = chat.type == Chat.Type.SERVICE || chat.opponent?.userId == UserModel.SERVICE_USER_ID
    fun isPinned(chat: Chat): Boolean = chat.pinnedTime > 0
    /** Whether the member rules (leave when the user is the only member) pass the chat by: the own chat of saved messages has the user alone by nature. */
    fun isRemoved(chat: Chat): Boolean = isSystemChat(chat)
}
