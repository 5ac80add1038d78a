package com.im.freechat.sdk

/** Передаёт полученное числовое значение подписчику. */
class IntDelivery(
    private val onValue: (Int) -> Unit,
) {
    suspend fun invokeInt(value: Int) {
        // onValue is a plain callback, so nothing in invokeInt suspends.
        onValue(value)
    }
}
