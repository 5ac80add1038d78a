/*
 * Builds a new ListenFriendStatusUseCase on each call, resolving the DatabaseRepository it needs
 * from the given Koin scope; resolution fails if none is registered.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.chat_request.ListenFriendStatusUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleFactoryOf39 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = ListenFriendStatusUseCase(p1.get<DatabaseRepository>())
}
