/*
 * Builds a new RemoveChatRequestUseCase on each call, resolving the ChatDataSource it needs from
 * the given Koin scope; resolution fails if none is registered.
 */
package com.im.freechat.di

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.chat_request.RemoveChatRequestUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleFactoryOf41 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = RemoveChatRequestUseCase(p1.get<ChatDataSource>())
}
