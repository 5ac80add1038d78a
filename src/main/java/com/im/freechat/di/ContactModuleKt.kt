/*
 * Declares a Koin module that wires the contact-list screen: the view model receives nine
 * dependencies resolved from the container, and each contact use case, interactor and the router
 * are registered as factories whose constructor arguments are themselves resolved by type.
 */
@file:JvmName("ContactModuleKt")

package com.im.freechat.di

import com.im.freechat.domain.usecase.contact.GetFollowingCountInteractor
import com.im.freechat.domain.usecase.contact.ListenBlockedContactsInteractor
import com.im.freechat.domain.usecase.contact.ListenContactListInteractor
import com.im.freechat.domain.usecase.contact.ListenFollowingsInteractor
import com.im.freechat.domain.usecase.contact.LoadContactListUseCase
import com.im.freechat.domain.usecase.contact.SearchUsersInteractor
import com.im.freechat.domain.usecase.contact.SyncContactsUseCase
import com.im.freechat.domain.usecase.contact.UnblockUserInteractor
import com.im.freechat.domain.usecase.contact.UnblockUserUseCase
import com.im.freechat.domain.usecase.contact.UpdateUserMaskUseCase
import com.im.freechat.ui.contacts.ContactListRouter
import com.im.freechat.ui.contacts.ContactListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val contactModule = module {
    // viewModel ties the instance to the Android ViewModel lifecycle, so it survives configuration
    // changes instead of being rebuilt on each request.
    viewModel {
        // The untyped fourth get() takes its type from the constructor parameter in that position,
        // so the argument order must match the constructor.
        ContactListViewModel(
            get<ListenFollowingsInteractor>(),
            get<ListenBlockedContactsInteractor>(),
            get<ListenContactListInteractor>(),
            get(),
            get<GetFollowingCountInteractor>(),
            get<UnblockUserInteractor>(),
            get<UnblockUserUseCase>(),
            get<UpdateUserMaskUseCase>(),
            get<SearchUsersInteractor>(),
        )
    }

    // Each factory builds a fresh instance on every resolution, so nothing registered here is
    // shared as a singleton.
    factory {
        ContactListRouter()
    }

    factory {
        LoadContactListUseCase(get(), get(), get())
    }

    factory {
        GetFollowingCountInteractor(get())
    }

    factory {
        ListenContactListInteractor(get())
    }

    factory {
        ListenFollowingsInteractor(get())
    }

    factory {
        ListenBlockedContactsInteractor(get())
    }

    factory {
        UpdateUserMaskUseCase(get())
    }

    factory {
        SearchUsersInteractor(get(), get())
    }

    factory {
        SyncContactsUseCase(get())
    }
}
