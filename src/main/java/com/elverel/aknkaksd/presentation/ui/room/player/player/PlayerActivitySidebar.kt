package com.elverel.aknkaksd.presentation.ui.room.player.player

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ui.binding.LiveRoomBinding
import com.elverel.aknkaksd.domain.usecase.room.CurrentAgentChatUseCase
import com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatDialog.Companion.showStreamChat
import com.im.freechat.sdk.SDKManager
import kotlinx.coroutines.launch

/**
 * The room's side panel (the carousel of PlayerItemAdapter): the floating items PlayerViewModel gives
 * (the deposit is the in-stream chat, with the unread count of the current agent chat); a tap on the
 * in-stream chat opens StreamChatDialog.
 */
internal fun PlayerActivity.setupSidebar(binding: LiveRoomBinding) {
    val items = playerViewModel().getFloatingItems().filterIsInstance<RoomWidget.Deposit>()
        .map<RoomWidget.Deposit, PlayerSidebarItem> { PlayerSidebarItem.InStreamChat(it.count) }
    if (items.isEmpty()) return
    val adapter = PlayerItemAdapter(items.toMutableList()) {
        if (it is PlayerSidebarItem.InStreamChat) supportFragmentManager.showStreamChat()
    }
    binding.profileCard.root.isVisible = true
    binding.profileCard.carousel.setCarouselAdapter(adapter)
    CurrentAgentChatUseCase(sourceFactory, localDataManager).execute(Unit) { chatId ->
        lifecycleScope.launch {
            SDKManager.getChatDataManager().observeChat(chatId) { adapter.replaceItemOfSameType(PlayerSidebarItem.InStreamChat(it.unreadCount)) }
        }
    }
}
