/*
 * Passes the amount from an AnchorBalanceMsg to the repository's free-preview reduction; a message
 * of any other type makes the cast throw.
 */
package com.elverel.aknkaksd.data

import com.elverel.aknkaksd.data.bean.websocket.message.AnchorBalanceMsg
import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage

internal class AnchorBalanceHandler(
    private val repo: WebSocketRepositoryImpl,
    private val message: WsMessage
) {
    suspend fun handle() {
        val anchorBalance = (message as AnchorBalanceMsg).amount
        repo.emitFreePreviewReduceFor(anchorBalance)
    }
}
