package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.base.SuspendUseCase

/** Unread count of one chat as the sync layer knows it. */
class GetSyncCountUseCase(
    private val chatDataSource: ChatDataSource
) : SuspendUseCase<Int, Int>() {
    override suspend fun process(input: Int): Int = chatDataSource.getUnreadCount(input)
}
