package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user's own data as it changes: each profile edit saves the new value here. */
class UserDataUseCase @Inject constructor(private val localDataManager: LocalDataManager) {
    fun user(): StateFlow<UserBean?> = localDataManager.userBeanFlow
}
