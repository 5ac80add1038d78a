/*
 * Marker interface with no members that groups the websocket request payloads.
 */
package com.im.freechat.data.sources.websocket.entities

interface WsRequest
