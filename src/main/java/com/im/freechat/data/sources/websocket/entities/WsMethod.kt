/*
 * Maps each websocket method to the exact string sent on the wire.
 */
package com.im.freechat.data.sources.websocket.entities

enum class WsMethod(val type: String) {
    LOGIN("Login"),
    EXIT("exit"),
    READ_MESSAGE("read_msg_callback")
}
