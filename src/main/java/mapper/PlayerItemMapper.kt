package mapper

import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.data.bean.me.UserInfo

/** The user of a notification as the player's anchor item. */
fun UserInfo.toPlayerItem(): HotAnchorSummary = HotAnchorSummary().also {
    it.id = id
    it.nickname = nickname
    it.avatar = avatar
}
