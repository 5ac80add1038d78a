/*
 * Join result pairing a chips count with fan club info.
 */
package com.elverel.aknkaksd.data.bean.fanclub

data class JoinFanClubBean(
    val chips: Int,
    val info: FanClubInfoBean
)
