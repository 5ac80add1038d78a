/*
 * Keeps the stored chat list in LiveData for a chat picker. At creation it starts the chat list
 * use case in viewModelScope and writes each successful result into the LiveData, which holds an
 * empty list until the first result arrives.
 */
package com.im.freechat.ui.chat.chat_selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.im.freechat.domain.usecase.chat.ObserveChatListUseCase
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.launch

/** The stored chats to choose from (where a message is forwarded to). */
class ChatSelectorViewModel(
    private val observeChatListUseCase: ObserveChatListUseCase,
) : ViewModel() {
    private val chats = MutableLiveData<List<Chat>>(emptyList())

    init {
        // A failed result leaves the previous list in place. The coroutine is cancelled with
        // viewModelScope when the ViewModel is cleared.
        viewModelScope.launch { observeChatListUseCase.execute(Unit) { result -> result.onSuccess { chats.value = it } } }
    }

    /**
     * The list is exposed as read-only LiveData.
     */
    fun observeChats(): LiveData<List<Chat>> = chats
}
