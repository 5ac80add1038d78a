/*
 * Supplies Koin with a UserProfileViewModel, returned as ViewModel, built from eight dependencies
 * each resolved by type from the given scope: user listening, sync count, follow, unblock
 * interactor, block, unblock use case, and the message and chat observers. They are passed
 * positionally in that order, so any change to the constructor's parameter order must be mirrored
 * here, and any type left unregistered makes creation fail.
 */
package com.im.freechat.di

import androidx.lifecycle.ViewModel
import com.im.freechat.domain.usecase.chat.GetSyncCountUseCase
import com.im.freechat.domain.usecase.contact.BlockUserInteractor
import com.im.freechat.domain.usecase.contact.FollowUserInteractor
import com.im.freechat.domain.usecase.contact.ListenUserInteractor
import com.im.freechat.domain.usecase.contact.UnblockUserInteractor
import com.im.freechat.domain.usecase.contact.UnblockUserUseCase
import com.im.freechat.domain.usecase.members.ObserveChatsUseCase
import com.im.freechat.domain.usecase.messages.ObserveMessagesUseCase
import com.im.freechat.ui.chat.userprofile.UserProfileViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleViewModelOf2 : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel = UserProfileViewModel(p1.get<ListenUserInteractor>(), p1.get<GetSyncCountUseCase>(), p1.get<FollowUserInteractor>(), p1.get<UnblockUserInteractor>(), p1.get<BlockUserInteractor>(), p1.get<UnblockUserUseCase>(), p1.get<ObserveMessagesUseCase>(), p1.get<ObserveChatsUseCase>())
}
