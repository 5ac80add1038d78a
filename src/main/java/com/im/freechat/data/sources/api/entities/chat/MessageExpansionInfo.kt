package com.im.freechat.data.sources.api.entities.chat

/** The "_expansion" object of a received message body; MessageResponseInfo reads none of its keys. */
class MessageExpansionInfo
