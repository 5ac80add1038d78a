/*
 * Routes a Result of friend statuses to the list callback by giving onSuccess a
 * FriendStatusesDelivery built around it.
 */
package com.im.freechat.sdk

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.FriendStatus

/** Передаёт статусы друзей подписчику только при успешном результате. */
class FriendStatusesResultHandler(
    private val onStatuses: (List<FriendStatus>) -> Unit,
) : suspend (Result<List<FriendStatus>>) -> Unit {
    override suspend fun invoke(result: Result<List<FriendStatus>>) {
        // A fresh wrapper is built on each call, and the handler keeps no state besides the
        // callback.
        result.onSuccess(FriendStatusesDelivery(onStatuses))
    }
}
