package com.elverel.aknkaksd.presentation.ui.room.player.player

/** The room's side panel buttons are the player items. */
typealias SidePanelButtonAdapter = PlayerItemAdapter
