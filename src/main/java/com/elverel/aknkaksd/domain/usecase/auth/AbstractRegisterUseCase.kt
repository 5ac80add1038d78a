package com.elverel.aknkaksd.domain.usecase.auth

/** The registration base: requestRegister gives the request, RegisterUseCase2 saves the session and tracks sign-up. */
typealias AbstractRegisterUseCase = RegisterUseCase2
