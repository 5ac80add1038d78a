package com.elverel.aknkaksd.data.bean.websocket.message

/** Every message that arrives over the room WebSocket; NetworkModule's Moshi picks the subtype by its type field. */
interface WsMessage
