package com.elverel.aknkaksd.presentation.ui.room.player.player

import androidx.lifecycle.ViewModelProvider
import com.elverel.aknkaksd.data.bean.fanclub.FanClubInfoBean

/** The room's view model, created by Hilt's factory with the activity's extras as saved state. */
internal fun PlayerActivity.playerViewModel(): PlayerViewModel =
    ViewModelProvider(this)[PlayerViewModel::class.java].also { it.districtType = districtType }

/** The room's retry action: the stream and the room's limit are loaded again. */
internal fun PlayerViewModel.triggerAction() = sendAction(PlayerViewModel.UiEvent.RoomReloadEvent)

/** A member of some fan club (its level counts from 1). */
internal fun FanClubInfoBean?.isFanClubUser(): Boolean = (this?.level ?: 0) > 0
