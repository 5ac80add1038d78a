/*
 * Open base class that makes MysterableBean subclasses also count as RoomPublicMsg.
 */
package com.elverel.aknkaksd.data.bean.websocket.message

import com.elverel.aknkaksd.data.bean.MysterableBean

open class RoomMysterableMsg : MysterableBean(), RoomPublicMsg
