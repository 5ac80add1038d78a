/*
 * Adapts a single friend-status callback to Result input, passing the value on through onSuccess.
 */
package com.im.freechat.sdk

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.chat.FriendStatus

/**
 * 联系人状态异步回调
 */
internal class FriendStatusResultHandler(
    private val callback: (FriendStatus?) -> Unit
) {
    suspend operator fun invoke(result: Result<FriendStatus?>) {
        // The success value is nullable, so the callback must accept a null status.
        result.onSuccess { callback(it) }
    }
}
