package com.im.freechat.di

import com.im.freechat.data.ResponseMapperDefault
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import v5.a_2

/**
 * Takes nothing from the scope, and every invoke returns a new instance.
 */
class ResponseMapperDefaultProvider : Function2<Scope, a_2, ResponseMapperDefault> {
    override fun invoke(scope: Scope, parameterHolder: a_2): ResponseMapperDefault =
        ResponseMapperDefault()
}
