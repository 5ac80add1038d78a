/*
 * Marker interface with no members, implemented here by RollAdMsg and RoomMysterableMsg.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

interface RoomPublicMsg
