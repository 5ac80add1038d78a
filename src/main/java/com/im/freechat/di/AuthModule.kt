/*
 * Registers the login, verification-code, phone-normalisation, token and current-user use cases
 * with Koin, and exposes them through getAuthModule. Each dependency inside a definition is
 * resolved by type through get() when the definition runs.
 */
package com.im.freechat.di

import com.im.freechat.domain.usecase.auth.GetTokenUseCase
import com.im.freechat.domain.usecase.auth.LoginSyncUseCase
import com.im.freechat.domain.usecase.auth.LoginWithPhoneUseCase
import com.im.freechat.domain.usecase.auth.NormalizePhoneNumberUseCase
import com.im.freechat.domain.usecase.auth.SendVerificationCodeUseCase
import com.im.freechat.domain.usecase.currentuser.RefreshCurrentUser
import com.im.freechat.domain.usecase.currentuser.RememberCurrentUserUseCase
import com.im.freechat.domain.usecase.currentuser.UpdateCurrentUser
import com.im.freechat.domain.usecase.currentuser.UpdateUserToken
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 认证模块
 */
private val authModule: Module = module {
    // A factory caches nothing, so each injection builds a new use case.
    factory { LoginWithPhoneUseCase(get(), get())}
    factory { SendVerificationCodeUseCase(get()) }
    factory { NormalizePhoneNumberUseCase(get()) }
    factory { UpdateUserToken(get()) }
    // Each get() needs a matching definition in a loaded module, or resolving this use case fails
    // at runtime.
    factory { RefreshCurrentUser(get(), get(), get(), get()) }
    factory { RememberCurrentUserUseCase(get(), get(), get()) }
    factory { UpdateCurrentUser(get(), get(), get()) }
    factory { LoginSyncUseCase(get(), get(),get()) }

    factory { GetTokenUseCase(get()) }

}

/**
 * Callers load the private module through this getter.
 */
fun getAuthModule(): Module = authModule
