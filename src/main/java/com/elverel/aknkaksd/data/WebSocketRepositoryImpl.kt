package com.elverel.aknkaksd.data

import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * 消息处理（消费）
 */
internal suspend fun ConsumeMessages(impl: WebSocketRepositoryImpl, messages: Flow<WsMessage>) {
    messages.onEach { message ->
        impl.handleMessage(message)
    }.collect()
}

/**
 * 连接状态更新（上报）
 */
internal suspend fun CollectFlag(impl: WebSocketRepositoryImpl, flag: StateFlow<Boolean>) {
    // The state is published before loginRoom runs, so observers see the connection before the
    // login starts.
    flag.onEach { connected ->
        impl.connectionStateFlow.emit(connected)

        // 当建立连接时登录房间
        if (connected) {
            // Runs on every true value received, so each reconnection logs in again.
            impl.loginRoom()
        }
    }.collect()
}
