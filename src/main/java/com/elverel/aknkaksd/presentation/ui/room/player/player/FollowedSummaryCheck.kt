/*
 * Returns true only when the summary's id appears in the user's follow list; a null user, list,
 * summary or id gives false.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

import com.elverel.aknkaksd.data.bean.LiveSummary
import com.elverel.aknkaksd.data.bean.user.UserBean

internal object FollowedSummaryCheck: (UserBean?, LiveSummary?) -> Boolean {
    override fun invoke(
        user: UserBean?,
        summary: LiveSummary?
    ): Boolean {
        val follows = user?.follow_users ?: emptyList()
        return summary?.id?.let { follows.contains(it) } == true
    }
}
