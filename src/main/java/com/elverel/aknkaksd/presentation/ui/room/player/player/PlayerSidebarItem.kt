package com.elverel.aknkaksd.presentation.ui.room.player.player

import com.elverel.aknkaksd.AppResources

/**
 * Each entry carries an icon and a badge count; the placeholder's count is fixed at 0, while
 * in-stream chat passes its unread count.
 */
sealed class PlayerSidebarItem(val iconRes: Int, val count: Int) {
    object PlaceholderItem: PlayerSidebarItem(AppResources.DrawableIds.ic_placeholder_item, 0)

    data class InStreamChat(
        val unreadCount: Int
    ): PlayerSidebarItem(AppResources.DrawableIds.ic_in_stream_chat, unreadCount)
}
