/*
 * Runs one chat history sync, using the data source's visible range as an in-progress flag: while
 * it is non-null, a second call returns at once. History arrives in batches through the
 * loadHistory callback, which collects ids in syncMap. On the final batch it marks them synced and
 * advances the stored sync cursor. The range is reset to null when the run ends, whether it
 * succeeds or fails.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.forEachEntryParallel
import com.im.freechat.domain.usecase.base.SuspendUseCase

class ChatHistorySyncUseCase(
    private val loginRepository: LoginRepository,
    private val syncRepository: ChatDataSource,
    private val databaseRepository: DatabaseRepository,
) : SuspendUseCase<Unit, Unit>() {

    override suspend fun process(input: Unit) {
        if (syncRepository.getVisibleRange() != null) {
            return
        }
        try {
            syncRepository.clearHistory()
            val userInfo =
                loginRepository.getUserInfo()
            val syncMap = mutableMapOf<Int, Pair<Long, Long>>()
            syncRepository.loadHistory(userInfo.userId) { history, range ->
                syncRepository.setVisibleRange(range)
                // Progress is sent only for entries from earlier batches, because the current
                // batch is merged after this; on the first callback the map is empty and nothing
                // is updated.
                syncMap.forEachEntryParallel { entry ->
                    syncRepository.updateProgress(userInfo.userId, entry.key, entry.value)
                }
                syncMap.putAll(history)
                // A range whose first value has reached its second, e.g. (10, 10), marks the final
                // batch; a range such as (5, 10) only adds its entries to syncMap.
                if (range.first >= range.second) {
                    databaseRepository.markSynced(syncMap.keys.toList())
                    val cursor: Long =
                        loginRepository.getSyncCursor()
                    val expireTime =
                        syncRepository.createConversation(cursor, syncMap.keys.toList())
                    // The value returned by createConversation becomes the cursor read on the next
                    // sync.
                    loginRepository.saveSyncCursor(expireTime)
                }
            }
        } catch (e: Throwable) {
            // The range is cleared before rethrowing so that a failed run does not leave the flag
            // set and block later syncs.
            syncRepository.setVisibleRange(null)
            throw e
        }
        syncRepository.setVisibleRange(null)
    }

}
