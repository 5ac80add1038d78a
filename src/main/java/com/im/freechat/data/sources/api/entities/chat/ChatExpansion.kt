package com.im.freechat.data.sources.api.entities.chat

/** The "conv_expansion" object of a chat update; UpdateChatRequest sets none of its keys. */
class ChatExpansion
