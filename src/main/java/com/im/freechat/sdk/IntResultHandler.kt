package com.im.freechat.sdk

import com.im.freechat.shared.entities.Result

/** Передаёт числовое значение только при успешном результате. */
class IntResultHandler(
    private val onValue: (Int) -> Unit,
) : suspend (Result<Int>) -> Unit {
    override suspend fun invoke(result: Result<Int>) {
        // IntDelivery is not a function type, so its invokeInt is passed by reference.
        result.onSuccess(IntDelivery(onValue)::invokeInt)
    }
}
