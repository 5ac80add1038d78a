package com.elverel.aknkaksd.data.bean.websocket.message

import com.elverel.aknkaksd.data.bean.MysterableBean
import com.squareup.moshi.Json
import timber.log.Timber

data class PeerageLoginMsg(
    @Json(name = "room_id")
    val roomId: String,
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "nick_name")
    val nickName: String,
    val avatar: String,
    @Json(name = "level_id")
    val levelId: Int = 0,
    @Json(name = "mount_name")
    val mountName: String,
    @Json(name = "mount_url")
    val mountUrl: String,
    @Json(name = "is_vibrate")
    val isVibrate: Boolean = false,
    @Json(name = "peerage_id")
    val peerageId: Int,
    @Json(name = "peerage_name")
    val peerageName: String,
) : MysterableBean(), WsMessage {

    // File name of the mount URL: between the last "/" and the last "."
    fun getCacheName(): String {
        // Example: "a/b/horse.svga" gives "horse". With no "/", the name starts at index 0; with
        // no "." after the last "/", the name runs to the end of the URL.
        val start = mountUrl.lastIndexOf("/") + 1
        val end = mountUrl.lastIndexOf(".").let { if (it < start) mountUrl.length else it }
        return mountUrl.substring(start, end)
            .also { Timber.i("getCacheName: $it") }
    }
}
