/*
 * A fan club state as counts and a start time, all zero by default.
 */
package com.elverel.aknkaksd.data.bean.fanclub

data class FanClubInfoBean(val level: Int = 0, val upLevel: Int = 0, val fanOf: Int = 0, val freeGifts: Int = 0, val startedAt: Long = 0)
