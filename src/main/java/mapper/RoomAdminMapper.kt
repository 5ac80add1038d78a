package mapper

import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.room.RoomAdminInfo

/** The user as a row of the room's admin list (a new admin is shown in the list, showAdmin false). */
fun UserInfo.toRoomAdminInfo() = RoomAdminInfo(id = id, intro = say, nickname = nickname, avatar = avatar, sex = "", level = "0", showAdmin = false)
