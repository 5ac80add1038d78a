package com.im.freechat.data.openapigen.models

/** A message on the chat socket; the JSON field "type" tells which one. */
interface SocketMessage
