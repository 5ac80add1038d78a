/*
 * A closed set of playback states that a room can be in.
 */
package com.elverel.aknkaksd.domain.entities

enum class RoomPlayStatus {
    STOPPED,
    PLAYING,
    FAILED, //播放失败
}
