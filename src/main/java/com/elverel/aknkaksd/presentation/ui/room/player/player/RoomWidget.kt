package com.elverel.aknkaksd.presentation.ui.room.player.player

/** The floating items of the room: the notice and the deposit with its count. */
sealed class RoomWidget {
    object Notice : RoomWidget()
    data class Deposit(val count: Int) : RoomWidget()
}
