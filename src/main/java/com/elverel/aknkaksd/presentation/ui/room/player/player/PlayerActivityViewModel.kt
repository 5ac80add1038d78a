package com.elverel.aknkaksd.presentation.ui.room.player.player

import androidx.lifecycle.ViewModelProvider

/** The room's view model, created by Hilt's factory with the activity's extras as saved state. */
internal fun PlayerActivity.playerViewModel(): PlayerViewModel =
    ViewModelProvider(this)[PlayerViewModel::class.java].also { it.districtType = districtType }
