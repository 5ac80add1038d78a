package com.elverel.aknkaksd.presentation.ui.room.player.player

import app.ui.binding.LiveRoomBinding
import app.ui.binding.RoomLoginBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.websocket.message.PeerageLoginMsg
import com.elverel.aknkaksd.presentation.ui.room.view.PeerageLoginView

/** How long a viewer's entrance banner stays over the room. */
private const val ENTRANCE_SHOWN_MS = 5_000L

/**
 * A viewer with a peerage enters the room (peerage_login): the entrance banner of room_login
 * (PeerageLoginView), laid over the room at the first entrance, slides in with the peerage, the
 * viewer's name and mount, and fades after a while; a later entrance shows anew.
 */
internal fun PlayerActivity.showEntrance(binding: LiveRoomBinding, message: PeerageLoginMsg) {
    val entrance = binding.root.findViewById<PeerageLoginView>(AppResources.ViewIds.login_view)
        ?: RoomLoginBinding.inflate(layoutInflater, binding.root, true).loginView
    entrance.bind(sourceFactory, message)
    entrance.show()
    (entrance.tag as? Runnable)?.let(entrance::removeCallbacks)
    entrance.tag = Runnable { entrance.hide() }.also { entrance.postDelayed(it, ENTRANCE_SHOWN_MS) }
}
