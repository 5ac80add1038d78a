/*
 * A marker interface with no members, implemented by every request class here.
 */
package com.elverel.aknkaksd.data.bean.websocket.request

interface WsRequest
