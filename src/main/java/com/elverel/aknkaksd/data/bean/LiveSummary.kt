package com.elverel.aknkaksd.data.bean

import com.elverel.aknkaksd.data.bean.room.PrivateLimitBean

/** An anchor as the live room holds it: the list's summary plus what the room's limit tells. */
open class LiveSummary : AnchorSummary() {
    @Transient private var toy = 0
    @Transient private var privateLimit: PrivateLimitBean? = null

    val curroomnum: String get() = currentRoomNum.ifEmpty { id }
    val toyStatus: Int get() = toy
    val limit: PrivateLimitBean? get() = privateLimit

    fun setToyStatus(status: Int) { toy = status }
    fun setLimit(limit: PrivateLimitBean) { privateLimit = limit }
}
