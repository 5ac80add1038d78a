package com.im.freechat.ui.chat.chatdetails

/** Result.onSuccess for the screen's suspending handlers (the standard one takes plain functions). */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Result<T>.onSuccess(action: suspend (T) -> Unit): Result<T> {
    if (isSuccess) action(getOrNull() as T)
    return this
}
