/*
 * Betting history time ranges, each with a string value.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history

enum class BettingHistoryPeriod(val value: String) {
    TODAY("today"),
    YESTERDAY("yesterday"),
    THIS_WEEK("thisWeek")
}
