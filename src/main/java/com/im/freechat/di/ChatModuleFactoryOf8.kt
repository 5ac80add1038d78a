/*
 * Builds a new ListDownloadsUseCase on each call, resolving the DatabaseRepository it needs from
 * the given Koin scope; resolution fails if none is registered.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.downloads.ListDownloadsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleFactoryOf8 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = ListDownloadsUseCase(p1.get<DatabaseRepository>())
}
