package com.elverel.aknkaksd.data.bean

import androidx.annotation.Nullable

/**
 * 入口开关相关
 *
 * 都是可空
 */
data class LobbyConfig(
    @Nullable val onlineFriends: Boolean?,
    @Nullable val vegan: Boolean?,
    @Nullable val hot: Boolean?,
    @Nullable val vip: Boolean?,
    @Nullable val nearby: Boolean?,
    @Nullable val rtc: Boolean?,
    @Nullable val gc: Boolean?,
)
