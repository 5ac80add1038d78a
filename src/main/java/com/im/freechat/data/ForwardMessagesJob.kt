/*
 * Forwards stored messages: it loads them from the message DAO, maps them to domain messages,
 * sorts them by send time, then runs callUpdateMessage for each one concurrently with staggered
 * starts and waits for all of them.
 */
package com.im.freechat.data

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun ChatRepositoryImpl.forwardMessagesJob(
    messageIds: List<Long>,
    removeSenderNames: Int,
    removeCaption: Int,
) = coroutineScope {
    messageDao.getMessagesToForward(messageIds)
        .mapNotNull {
            // Rows the mapper turns into null are dropped by mapNotNull, so they are never
            // forwarded.
            messageMapper.map(
                value = it,
                userEntityMapper = userEntityMapper
            )
        }
        .sortedWith(SendTimeComparator())
        .mapIndexed { index, it ->
            async {
                // Stagger the requests by 100 ms each so they go out in send-time order
                delay(index * 100L)
                // At indexes 0, 1 and 2 the calls start after 0, 100 and 200 ms; a failing call
                // makes awaitAll throw and cancels the rest in this scope.
                callUpdateMessage(
                    removeSenderNames = removeSenderNames,
                    removeCaption = removeCaption,
                    message = it
                )
            }
        }.awaitAll()
}
