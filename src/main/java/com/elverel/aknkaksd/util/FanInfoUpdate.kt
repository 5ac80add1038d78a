package com.elverel.aknkaksd.util

import com.elverel.aknkaksd.data.bean.fanclub.FanClubInfoBean
import com.elverel.aknkaksd.data.bean.websocket.message.FanInfoUpdateMsg

/** The fan club info with the pushed level and gifts; null when nothing changes. */
fun FanClubInfoBean.applyFanInfoUpdate(msg: FanInfoUpdateMsg): FanClubInfoBean? =
    copy(level = msg.level, upLevel = msg.upLevel, freeGifts = msg.freeGifts).takeIf { it != this }
