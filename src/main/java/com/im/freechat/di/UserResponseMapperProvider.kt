package com.im.freechat.di

import com.im.freechat.data.sources.api.entities.auth.UserResponseMapper
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import v5.a_2

/**
 * Takes nothing from the scope, and each invoke constructs a fresh UserResponseMapper.
 */
class UserResponseMapperProvider : Function2<Scope, a_2, UserResponseMapper> {
    override fun invoke(scope: Scope, parameterHolder: a_2): UserResponseMapper =
        UserResponseMapper()
}
