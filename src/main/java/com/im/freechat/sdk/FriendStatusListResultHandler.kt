/*
 * Adapts a friend-status-list callback to Result input; the list reaches the callback through
 * onSuccess.
 */
package com.im.freechat.sdk

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.FriendStatus

/**
 * 联系人状态列表异步回调
 */
internal class FriendStatusListResultHandler(
    private val callback: (List<FriendStatus>) -> Unit
) {
    /**
     * Only the onSuccess branch is wired here, so the callback has no failure path.
     */
    suspend operator fun invoke(result: Result<List<FriendStatus>>) {
        result.onSuccess { callback(it) }
    }
}
