package com.im.freechat.sdk

import com.im.freechat.shared.entities.Result

/** onSuccess for the SDK's callback objects, which are suspend functions. */
internal suspend fun <T> Result<T>.onSuccess(action: suspend (T) -> Unit): Result<T> {
    if (isSuccess) action(getOrThrow())
    return this
}
