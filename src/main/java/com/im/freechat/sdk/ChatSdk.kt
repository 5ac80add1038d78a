package com.im.freechat.sdk

import org.koin.core.component.KoinComponent

/** The SDK as seen from a host activity; its objects come from the SDK's Koin container. */
class ChatSdk : KoinComponent
