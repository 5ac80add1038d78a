package com.im.freechat.ui.chat.message_gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.im.freechat.domain.usecase.messages.ObserveMessagesUseCase
import com.im.freechat.ui.chat.history.HistoryItem
import kotlinx.coroutines.launch

/** The photos and videos of one chat, as its stored messages carry them. */
class MessageGalleryViewModel(
    private val helper: MessageGalleryHelper,
    private val observeMessages: ObserveMessagesUseCase,
) : ViewModel() {
    private val items = MutableLiveData<List<HistoryItem>>()
    private var chatId = 0

    fun start(chatId: Int) {
        if (this.chatId != 0) return
        this.chatId = chatId
        viewModelScope.launch {
            observeMessages.execute(ObserveMessagesUseCase.ObserveMessagesParams(chatId, 0)) { result ->
                result.onSuccess { items.value = helper.mediaOf(it) }
            }
        }
    }

    fun observeItems(): LiveData<List<HistoryItem>> = items
}
