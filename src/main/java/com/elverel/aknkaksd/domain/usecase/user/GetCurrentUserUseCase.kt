package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject

/** The signed-in user as this device keeps it (the Me tab refreshes it from the server). */
class GetCurrentUserUseCase @Inject constructor(private val localDataManager: LocalDataManager) {
    operator fun invoke(): UserBean? = localDataManager.getUser()
}
