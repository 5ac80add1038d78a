/*
 * Open base class marking privilege messages as both websocket messages and room-public messages.
 */
package com.elverel.aknkaksd.data.bean.websocket.privilege

import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage

open class PrivilegeMsg : WsMessage, RoomPublicMsg
