/*
 * Builds a new UpdateChatRequestFlagUseCase on each call, passing the ChatDataSource resolved from
 * the Koin scope by name to its syncRepository parameter, so argument position does not matter.
 */
package com.im.freechat.di

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.chat_request.UpdateChatRequestFlagUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleFactoryOf40 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = UpdateChatRequestFlagUseCase(syncRepository = p1.get<ChatDataSource>())
}
