package com.elverel.aknkaksd.util

import com.elverel.aknkaksd.data.bean.RankItem
import javax.inject.Inject

/** Mystery (hidden) users: the server sends them without an id, and their pages are not opened. */
class MysteryUtil @Inject constructor() {
    fun isHidden(item: RankItem) = item.userId.isEmpty() || item.userId == "0"
}
