/*
 * Adapts a user-detail callback to Result input, passing the nullable user on through onSuccess.
 */
package com.im.freechat.sdk

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.contact.UserModel

/**
 * 用户详情异步回调
 */
internal class UserResultHandler(
    private val callback: (UserModel?) -> Unit
) {
    suspend operator fun invoke(result: Result<UserModel?>) {
        // A null user is passed straight through, so the callback must handle null.
        result.onSuccess { callback(it) }
    }
}
