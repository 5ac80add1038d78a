/*
 * Null props give null. Otherwise the result is a word-limit and coin-unlock prompt or, while the
 * timer runs, a wait of timeDelay/1000 seconds.
 */
package com.elverel.aknkaksd.presentation.ui.room

import com.elverel.aknkaksd.presentation.ui.room.player.player.MessagesLimitProps

fun MessagesLimitProps?.describeChatLimit(): String? {
    return this?.let {
        if (!it.isTimerRunning)
            "发言限制${it.wordsLimit}个字，消费${it.remainigCoins}金币解锁更多" else
            "稍等一下，${it.timeDelay.div(1000)}秒后可以继续聊～"
    }
}
