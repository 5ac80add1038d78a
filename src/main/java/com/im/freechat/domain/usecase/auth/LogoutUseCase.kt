/*
 * Tears down a session in a fixed order: clear the chat data source's visible range, close the
 * socket, drop login state, then wipe the local database.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

/**
 * 退出登录 UseCase
 *
 * ## 执行步骤
 * 1. [com.im.freechat.domain.ChatDataSource.setVisibleRange] → null
 * 2. [SocketRepository.disconnect]
 * 3. [LoginRepository.logout]
 * 4. [com.im.freechat.domain.DatabaseRepository.clearAll]
 */
class LogoutUseCase(
    private val loginRepository: LoginRepository,
    private val databaseRepository: DatabaseRepository,
    private val webSocketRepository: SocketRepository,
    private val syncRepository: ChatDataSource,
): SuspendUseCase<Unit, Unit>() {

    /**
     * Steps run one after another without error handling, so a thrown exception skips every later
     * step, such as the cache wipe.
     */
    override suspend fun process(input: Unit) {
        // 1. Clear the visible range
        syncRepository.setVisibleRange(null)

        // 2. Disconnect WebSocket
        webSocketRepository.disconnect()

        // 3. Clear login state
        loginRepository.logout()

        // 4. Wipe cache
        databaseRepository.clearAll()
    }
}
