/*
 * Opens the socket connection for the signed-in user and returns a flow of error messages only.
 * Every other event is handled as a side effect in onEach and then filtered out, so nothing
 * happens unless the returned flow is collected. An app-state sync event rebuilds chat history
 * page by page. The visible range held by the sync source serves as a busy marker: while it is
 * non-null, later sync and sync-time events are skipped.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.forEachEntryParallel
import com.im.freechat.domain.log.AppLogger
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.ErrorEvent
import com.im.freechat.shared.entities.LastSyncTimeUpdated
import com.im.freechat.shared.entities.LogoutEvent
import com.im.freechat.shared.entities.SocketEvent
import com.im.freechat.shared.entities.SyncAppStateEvent
import com.im.freechat.shared.entities.SyncLastMessagesEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class StartWebSocketInteractor(
    private val loginRepository: LoginRepository,
    private val webSocketRepository: SocketRepository,
    private val syncRepository: ChatDataSource,
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Boolean, String?>() {
    private val TAG = StartWebSocketInteractor::class.java.simpleName
    /**
     * Seconds spent on each history page. The list is cleared at the start of every sync and read
     * only for the average logged at its end.
     */
    private val pageDurations = mutableListOf<Long>()

    override suspend fun createFlow(useCase: Boolean): Flow<String?> {
        val userInfo = loginRepository.getUserInfo()
        val token = loginRepository.getToken()

        return webSocketRepository
            .connect(userInfo, token, useCase)
            .onEach { event: SocketEvent ->
                when (event) {
                    is SyncAppStateEvent -> {
                        // A non-null range means a sync is already running, so this event is
                        // ignored.
                        if (syncRepository.getVisibleRange() != null) return@onEach
                        pageDurations.clear()
                        // The finally block always clears the busy marker, even if a step throws;
                        // without it, every later sync event would be skipped.
                        try {
                            syncRepository.clearHistory()
                            syncRepository.logout()
                            syncRepository.prepareSync()
                            val allIds = mutableMapOf<Int, Pair<Long, Long?>>()
                            val syncStart = System.currentTimeMillis()
                            // The callback runs once per page. Setting the range here keeps the
                            // marker non-null while pages arrive.
                            syncRepository.loadHistory(event.userId) { ids, range ->
                                syncRepository.setVisibleRange(range)
                                val pageStart = System.currentTimeMillis()
                                ids.forEachEntryParallel { (chatId, meta) ->
                                    syncRepository.updateProgress(event.userId, chatId, meta)
                                    syncRepository.removeFromFavorites(chatId)
                                }
                                // Integer division truncates, so a 1999 ms page counts as 1 second
                                // and one under 1000 ms counts as 0.
                                pageDurations += (System.currentTimeMillis() - pageStart) / 1000 // sec
                                // Later pages replace earlier entries that have the same chat id.
                                allIds += ids
                                // Keep loading until the last page has been reached
                                if (range.first < range.second) return@loadHistory
                                // Finishing starts only when range.first is not below
                                // range.second. For example, a range of 2 to 5 returns early,
                                // while 5 to 5 reaches this point.
                                allIds += (event.userId to (Long.MAX_VALUE to null))
                                databaseRepository.saveSyncedIds(allIds.keys.toList())
                                syncRepository.clearCache()
                                val lastSyncTime = loginRepository.getLastSyncTime()
                                // The time returned here replaces the stored last sync time.
                                val newSyncTime = syncRepository.createConversation(lastSyncTime, allIds.keys.toList())
                                loginRepository.saveLastSyncTime(newSyncTime)
                            }
                            AppLogger.debug(TAG, "===========")
                            // average() of an empty list is NaN.
                            AppLogger.debug(TAG, "SYNC: Avg chat page duration: ${pageDurations.average()}")
                            AppLogger.debug(TAG, "SYNC: Session total duration: ${(System.currentTimeMillis() - syncStart) / 1000}")
                            AppLogger.debug(TAG, "===========")
                        } finally {
                            syncRepository.setVisibleRange(null)
                        }
                    }

                    is SyncLastMessagesEvent -> {
                        syncRepository.syncLastMessage(event.userId, event.chatId)
                    }

                    is LastSyncTimeUpdated -> {
                        // During a sync, server-pushed times are dropped so they cannot overwrite
                        // the one the sync saves.
                        if (syncRepository.getVisibleRange() != null) return@onEach
                        loginRepository.saveLastSyncTime(event.time)
                    }

                    is LogoutEvent -> {
                        // Clearing the range releases the busy marker, so the next sync is not
                        // skipped.
                        syncRepository.setVisibleRange(null)
                        loginRepository.clearSession()
                    }
                }
            }.filter { event ->
                event is ErrorEvent
            }.map { event ->
                (event as ErrorEvent).message
            }
    }
}
