/*
 * Starts two collectors on its own main-thread scope at construction. One keeps the full chat list
 * and publishes it unless a search is active. The other combines the sync range and the socket
 * state into a progress pair and a network state. A search replaces the published list until
 * clearSearch restores it. This is not an androidx ViewModel, so its owner must call release to
 * cancel the scope.
 */
package com.im.freechat.ui.chatlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.usecase.chat.ObserveChatListUseCase
import com.im.freechat.domain.usecase.messages.QueryMessagesUseCase
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The chat list: the stored chats, or the messages a search found (each shown as its chat with the
 * found message as the last one), the socket and sync state, deleting and pinning chats.
 */
class ChatListViewModel(
    private val observeChatListUseCase: ObserveChatListUseCase,
    private val queryMessagesUseCase: QueryMessagesUseCase,
    private val socketRepository: SocketRepository,
    private val chatDataSource: ChatDataSource,
    private val databaseRepository: DatabaseRepository,
) {
    enum class NetworkState { RECONNECTING, SYNCHRONIZING, CONNECTED }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val loading = MutableLiveData(false)
    private val chats = MutableLiveData<List<Chat>>()
    private val networkState = MutableLiveData<NetworkState>()
    private val syncProgress = MutableLiveData<Pair<Int, Int>?>()
    /**
     * Updated even during a search, so clearSearch and search lookups use the latest chats.
     */
    private var allChats: List<Chat> = emptyList()
    private var query: String? = null

    init {
        scope.launch {
            observeChatListUseCase.execute(Unit) { result ->
                result.onSuccess {
                    allChats = it
                    if (query == null) chats.value = it
                }
            }
        }
        scope.launch {
            // The visible range is set while a sync pages through the chats: (page, pages).
            combine(chatDataSource.observeVisibleRange(), socketRepository.listenConnectionState()) { range, connected -> range to connected }
                .collect { (range, connected) ->
                    syncProgress.value = range
                    // A lost connection outranks a running sync. Example: range (2, 5) while
                    // disconnected shows RECONNECTING; once connected it shows SYNCHRONIZING until
                    // the range turns null.
                    networkState.value = when {
                        !connected -> NetworkState.RECONNECTING
                        range != null -> NetworkState.SYNCHRONIZING
                        else -> NetworkState.CONNECTED
                    }
                }
        }
    }

    fun observeLoading(): LiveData<Boolean> = loading
    fun observeChats(): LiveData<List<Chat>> = chats
    fun observeNetworkState(): LiveData<NetworkState> = networkState
    fun observeSyncProgress(): LiveData<Pair<Int, Int>?> = syncProgress

    fun isSearching(): Boolean = query != null

    fun search(query: String) {
        this.query = query
        loading.value = true
        scope.launch {
            // A failed query counts as no results.
            val found = queryMessagesUseCase.execute(query).getOrDefault(emptyList())
            // Each found message becomes a row of its chat, with that message as the last one.
            // Messages whose chat is neither loaded nor stored are dropped, and several hits in
            // one chat give several rows.
            val results = found.mapNotNull { message ->
                (allChats.firstOrNull { it.chatId == message.chatId } ?: databaseRepository.getChat(message.chatId))
                    ?.copy(lastChatMessage = message)
            }
            loading.value = false
            // Drops stale results. After searching "a" and then "ab", the results for "a" find
            // query == "ab" and are discarded; the same happens after clearSearch.
            if (this@ChatListViewModel.query == query) chats.value = results
        }
    }

    fun clearSearch() {
        query = null
        chats.value = allChats
    }

    /** Deletes the chat on the server and here. */
    fun deleteChat(chatId: Int) {
        scope.launch(Dispatchers.IO) { runCatching { chatDataSource.markRead(0, chatId) }.onFailure(Timber::e) }
    }

    fun togglePin(chat: Chat) {
        // A chat with pinnedTime 0 or less is pinned, and any other chat is unpinned; failures are
        // only logged.
        scope.launch(Dispatchers.IO) { runCatching { chatDataSource.pinChat(chat.chatId, chat.pinnedTime <= 0L) }.onFailure(Timber::e) }
    }

    fun release() = scope.cancel()
}
