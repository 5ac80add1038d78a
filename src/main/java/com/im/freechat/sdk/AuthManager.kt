package com.im.freechat.sdk

import com.im.freechat.domain.DomainSettings
import com.im.freechat.domain.usecase.auth.CheckLoginUseCase
import com.im.freechat.domain.usecase.auth.GetTokenUseCase
import com.im.freechat.domain.usecase.auth.LoginStateUseCase
import com.im.freechat.domain.usecase.auth.LoginSyncUseCase
import com.im.freechat.domain.usecase.auth.LoginWithPhoneUseCase
import com.im.freechat.domain.usecase.auth.LogoutUseCase
import com.im.freechat.domain.usecase.auth.NormalizePhoneNumberUseCase
import com.im.freechat.domain.usecase.auth.SendVerificationCodeUseCase
import com.im.freechat.domain.usecase.currentuser.RefreshCurrentUser
import com.im.freechat.domain.usecase.currentuser.UpdateUserToken

/** Login side of the SDK; its use cases are bound in the manager module. */
class AuthManager(
    val checkLoginUseCase: CheckLoginUseCase,
    val loginSyncUseCase: LoginSyncUseCase,
    val updateUserToken: UpdateUserToken,
    val getTokenUseCase: GetTokenUseCase,
    val refreshCurrentUser: RefreshCurrentUser,
    val sendVerificationCodeUseCase: SendVerificationCodeUseCase,
    val normalizePhoneNumberUseCase: NormalizePhoneNumberUseCase,
    val loginWithPhoneUseCase: LoginWithPhoneUseCase,
    val domainSettings: DomainSettings,
    val logoutUseCase: LogoutUseCase,
    val loginStateUseCase: LoginStateUseCase,
)
