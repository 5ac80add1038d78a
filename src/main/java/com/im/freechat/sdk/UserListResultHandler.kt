/*
 * Routes a Result of user models to a success callback or to an optional failure callback.
 */
package com.im.freechat.sdk

import com.im.freechat.shared.entities.Result
import com.im.freechat.shared.entities.contact.UserModel

/**
 * 用户列表异步回调
 */
internal class UserListResultHandler(
    private val success: (List<UserModel>) -> Unit,
    private val failure: ((Throwable?) -> Unit)?
) {
    suspend operator fun invoke(result: Result<List<UserModel>>) {
        // Both branches are checked on the same result, the success branch first.
        result.onSuccess { success(it) }
        // The failure handler may be null, in which case the safe call skips it; the Throwable it
        // gets is nullable.
        result.onFailure { failure?.invoke(it) }
    }
}
