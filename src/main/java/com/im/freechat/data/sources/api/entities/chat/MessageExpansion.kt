package com.im.freechat.data.sources.api.entities.chat

/** The "expansion" object of a sent message; SendMessageRequest sets none of its keys. */
class MessageExpansion
