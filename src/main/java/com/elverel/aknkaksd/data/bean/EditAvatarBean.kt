package com.elverel.aknkaksd.data.bean

/** The answer to an avatar upload: the new avatar's time stamp, which the avatar address carries. */
data class EditAvatarBean(val avatar: String = "", val avatartime: Long = 0)
