package com.elverel.aknkaksd.data.bean.websocket.message

/** A user watching the room. */
data class AudienceInfo(val id: String = "", val nickname: String = "", val avatar: String = "", val level: Int = 0)
