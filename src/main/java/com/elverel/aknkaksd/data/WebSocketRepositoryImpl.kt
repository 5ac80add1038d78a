package com.elverel.aknkaksd.data

import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.k_2
import kotlinx.coroutines.flow.t_2

/**
 * 消息处理（消费）
 */
internal suspend fun ConsumeMessages(impl: WebSocketRepositoryImpl, messages: Flow<WsMessage>) {
    k_2.x(k_2.e1(messages) { message ->
        impl.handleMessage(message)
    })
}

/**
 * 连接状态更新（上报）
 */
internal suspend fun CollectFlag(impl: WebSocketRepositoryImpl, flag: t_2<Boolean>) {
    // The state is published before loginRoom runs, so observers see the connection before the
    // login starts.
    k_2.x(k_2.e1(flag) { connected ->
        impl.connectionStateFlow.emit(connected)

        // 当建立连接时登录房间
        if (connected) {
            // Runs on every true value received, so each reconnection logs in again.
            impl.loginRoom()
        }
    })
}
