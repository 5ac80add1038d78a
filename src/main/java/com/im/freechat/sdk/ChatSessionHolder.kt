package com.im.freechat.sdk

import org.koin.core.component.KoinComponent

/** Gives the host app access to the SDK's Koin objects (`holder.get<T>()`). */
class ChatSessionHolder : KoinComponent
