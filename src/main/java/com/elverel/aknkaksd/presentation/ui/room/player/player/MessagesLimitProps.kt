/*
 * Holds message limits; the timer-running flag defaults to false.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

data class MessagesLimitProps(
    val wordsLimit: Int,
    val timeDelay: Long,
    val remainigCoins: Long,
    val isTimerRunning: Boolean = false
)
