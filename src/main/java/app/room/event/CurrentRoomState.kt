/*
 * Snapshot of the current room with ids, viewer role, privacy policy and play status; playStart
 * defaults to 0.
 */
package app.room.event

import com.elverel.aknkaksd.domain.entities.RoomPlayStatus

data class CurrentRoomState(
    val roomId: String,
    val anchorId: String,
    val isWatcher: Boolean,
    val roomPrivacyType: RoomPolicy,
    val playStatus: RoomPlayStatus,
    val playStart: Long = 0L
) { fun readAnchorId() = anchorId; fun readWatcher() = isWatcher }
