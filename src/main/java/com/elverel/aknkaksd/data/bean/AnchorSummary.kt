/*
 * Serializable, mutable anchor row whose equals checks the runtime class and all six fields, so a
 * LiveSummary never equals a plain AnchorSummary holding the same values; hashCode uses id alone,
 * which stays consistent because equal objects share an id.
 */
package com.elverel.aknkaksd.data.bean

import java.io.Serializable

/** An anchor as lists and search show it. */
open class AnchorSummary : Serializable {
    var id: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var snap: String = ""
    var currentRoomNum: String = ""
    var online: Int = 0

    override fun equals(other: Any?): Boolean = other is AnchorSummary && other.javaClass == javaClass && id == other.id &&
        nickname == other.nickname && avatar == other.avatar && snap == other.snap && currentRoomNum == other.currentRoomNum && online == other.online

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "${javaClass.simpleName}{id=$id, nickname=$nickname, currentRoomNum=$currentRoomNum, online=$online}"
}
