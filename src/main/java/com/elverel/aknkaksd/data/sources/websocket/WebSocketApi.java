package com.elverel.aknkaksd.data.sources.websocket;

import com.elverel.aknkaksd.data.bean.websocket.message.WsMessage;
import com.elverel.aknkaksd.data.bean.websocket.request.WsRequest;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * send returns nothing and connect only triggers, so callers see results through messages() and
 * listenConnectionState().
 */
public interface WebSocketApi {
  /** 收到的服务端消息流。Flow of messages received from server. */
  @NotNull
  Flow<WsMessage> messages() ;
  /** 发送请求到服务端。Send request to server. */
  void send(@NotNull WsRequest request) ;
  /** 触发连接。Trigger connect. */
  void connect() ;

  /** 连接状态流 true=已连接 false=已断开。Flow of connection state true=connected.*/
  @NotNull
  StateFlow<Boolean> listenConnectionState();
}
