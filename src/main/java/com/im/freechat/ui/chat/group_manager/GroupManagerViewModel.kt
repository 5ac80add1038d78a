/*
 * Keeps a group's chat, its members and its messages in three LiveData holders that hold no value
 * until first written. The accessors return the mutable holders themselves, so the code that
 * writes and the screens that observe share the same instances.
 */
package com.im.freechat.ui.chat.group_manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.im.freechat.shared.entities.chat.Chat
import com.im.freechat.shared.entities.chat.ChatMember
import com.im.freechat.shared.entities.message.Message

/** A group's chat, members and messages, as the group-manager collectors publish them. */
class GroupManagerViewModel : ViewModel() {
    private val chat = MutableLiveData<Chat?>()
    private val members = MutableLiveData<List<ChatMember>>()
    private val messages = MutableLiveData<List<Message>>()

    fun chatLiveData(): MutableLiveData<Chat?> = chat
    fun membersLiveData(): MutableLiveData<List<ChatMember>> = members
    fun messagesLiveData(): MutableLiveData<List<Message>> = messages
}
