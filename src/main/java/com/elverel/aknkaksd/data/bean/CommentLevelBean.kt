package com.elverel.aknkaksd.data.bean

/** Up to this user level, a comment may have limit characters and one may be sent every delay seconds. */
data class CommentLevelBean(val level: Int = 0, val limit: Int = 0, val delay: Int = 0)
