/*
 * Creates a fresh MessageListAdapter on each call; it takes nothing from the Koin scope or from
 * the supplied parameters.
 */
package com.im.freechat.di

import com.im.freechat.ui.chat.chatdetails.messagelist.MessageListAdapter
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleFactoryOf6 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = MessageListAdapter()
}
