/*
 * Builds a GetSyncCountUseCase for Koin: invoke resolves the ChatDataSource from the given Scope
 * by its declared type and passes it in.
 */
package com.im.freechat.di

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.chat.GetSyncCountUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory32 : Function2<Scope, ParametersHolder, GetSyncCountUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): GetSyncCountUseCase {
    val chatDataSource: ChatDataSource = _this__single.get()
    return GetSyncCountUseCase(chatDataSource)
  }
}
