package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.DownloadManagerRepository
import com.im.freechat.domain.usecase.downloads.StartDownloadUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory3 : Function2<Scope, ParametersHolder, StartDownloadUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): StartDownloadUseCase {
    // DownloadManagerRepository and DatabaseRepository are resolved from the scope by the vals'
    // declared types and handed straight to StartDownloadUseCase.
    val downloadManagerRepository: DownloadManagerRepository = _this__single.get()
    val databaseRepository: DatabaseRepository = _this__single.get()
    return StartDownloadUseCase(downloadManagerRepository, databaseRepository)
  }
}
