package com.im.freechat.di

import com.im.freechat.data.RemoteApiDataSource
import com.im.freechat.data.sources.api.RemoteApi
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import v5.a_2

/**
 * Needs a RemoteApi binding, and Koin throws when this is resolved if it is absent.
 */
class RemoteApiDataSourceProvider : Function2<Scope, a_2, RemoteApiDataSource> {
    override fun invoke(scope: Scope, parameterHolder: a_2): RemoteApiDataSource =
        RemoteApiDataSource(scope.get<RemoteApi>())
}
