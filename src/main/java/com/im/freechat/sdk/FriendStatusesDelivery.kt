/*
 * Adapts a plain friend-status list callback into a suspending function object.
 */
package com.im.freechat.sdk

import com.im.freechat.shared.entities.chat.FriendStatus

/** Передаёт полученные статусы подписчику. */
class FriendStatusesDelivery(
    private val onStatuses: (List<FriendStatus>) -> Unit,
) : suspend (List<FriendStatus>) -> Unit {
    override suspend fun invoke(statuses: List<FriendStatus>) {
        // The list is passed on as received.
        onStatuses(statuses)
    }
}
