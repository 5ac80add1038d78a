/*
 * Once started, collects a chat's stored messages into one LiveData and derives each tab's items
 * from it on demand, so every observer shares a single message stream.
 */
package com.im.freechat.ui.chat.message_gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.im.freechat.domain.usecase.messages.ObserveMessagesUseCase
import com.im.freechat.shared.entities.message.Message
import com.im.freechat.ui.chat.history.HistoryItem
import com.im.freechat.ui.chat.history.HistoryTab
import kotlinx.coroutines.launch

/** The photos and videos of one chat (or the items of another history tab), as its stored messages carry them. */
class MessageGalleryViewModel(
    private val helper: MessageGalleryHelper,
    private val observeMessages: ObserveMessagesUseCase,
) : ViewModel() {
    private val messages = MutableLiveData<List<Message>>()
    private var chatId = 0

    fun start(chatId: Int) {
        // Only the first start with a nonzero id takes effect; later calls keep the collection
        // that is already running.
        if (this.chatId != 0) return
        this.chatId = chatId
        viewModelScope.launch {
            observeMessages.execute(ObserveMessagesUseCase.ObserveMessagesParams(chatId, 0)) { result ->
                result.onSuccess { messages.value = it }
            }
        }
    }

    /**
     * Gives a new mapped LiveData per call, and the helper reruns over the whole message list on
     * each update.
     */
    fun observeItems(tab: HistoryTab = HistoryTab.MEDIA): LiveData<List<HistoryItem>> = messages.map { helper.mediaOf(it, tab) }
}
