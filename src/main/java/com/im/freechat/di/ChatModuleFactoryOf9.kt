/*
 * Builds a CancelDownloadsUseCase from two dependencies resolved from the Koin scope,
 * DatabaseRepository then DownloadManagerRepository, passed positionally in that order; if either
 * definition is missing, resolution fails.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.DownloadManagerRepository
import com.im.freechat.domain.usecase.downloads.CancelDownloadsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleFactoryOf9 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = CancelDownloadsUseCase(p1.get<DatabaseRepository>(), p1.get<DownloadManagerRepository>())
}
