/*
 * Builds a new ObserveTypingEventsUseCase on each call, resolving the SocketRepository it needs
 * from the given Koin scope; resolution fails if none is registered.
 */
package com.im.freechat.di

import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.usecase.chat.ObserveTypingEventsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleFactoryOf4 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = ObserveTypingEventsUseCase(p1.get<SocketRepository>())
}
