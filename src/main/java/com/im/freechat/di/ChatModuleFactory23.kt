/*
 * Builds an UpdateSyncStatusUseCase for Koin: the ChatDataSource is resolved from the Scope by
 * type, and resolution fails if no definition of that type is registered.
 */
package com.im.freechat.di

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.chat.UpdateSyncStatusUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory23 : Function2<Scope, ParametersHolder, UpdateSyncStatusUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): UpdateSyncStatusUseCase {
    val chatDataSource: ChatDataSource = _this__single.get()
    return UpdateSyncStatusUseCase(chatDataSource)
  }
}
