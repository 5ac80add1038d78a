/*
 * Supplies Koin with a HistoryTabViewModel, returned as ViewModel, built from the AppSession and
 * AttachmentDownloadManager resolved from the given scope and passed positionally in that order.
 */
package com.im.freechat.di

import androidx.lifecycle.ViewModel
import com.im.freechat.domain.AppSession
import com.im.freechat.ui.chat.history.HistoryTabViewModel
import com.im.freechat.utils.AttachmentDownloadManager
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleViewModelOf3 : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel = HistoryTabViewModel(p1.get<AppSession>(), p1.get<AttachmentDownloadManager>())
}
