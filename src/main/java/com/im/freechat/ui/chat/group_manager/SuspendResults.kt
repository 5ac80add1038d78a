package com.im.freechat.ui.chat.group_manager

/** Result.onSuccess and onFailure for the collectors' suspending handlers (the standard ones take plain functions). */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Result<T>.onSuccess(action: suspend (T) -> Unit): Result<T> {
    if (isSuccess) action(getOrNull() as T)
    return this
}

internal suspend fun <T> Result<T>.onFailure(action: suspend (Throwable) -> Unit): Result<T> {
    exceptionOrNull()?.let { action(it) }
    return this
}
