package com.elverel.aknkaksd.data.bean

import app.annotation.Nullable2

/**
 * 入口开关相关
 *
 * 都是可空
 */
data class LobbyConfig(
    @Nullable2 val onlineFriends: Boolean?,
    @Nullable2 val vegan: Boolean?,
    @Nullable2 val hot: Boolean?,
    @Nullable2 val vip: Boolean?,
    @Nullable2 val nearby: Boolean?,
    @Nullable2 val rtc: Boolean?,
    @Nullable2 val gc: Boolean?,
)
