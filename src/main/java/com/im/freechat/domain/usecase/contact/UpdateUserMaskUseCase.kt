/*
 * Writes a mask type and mask string straight to the database through updateUserMask. Nothing is
 * sent remotely and no token is read.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class UpdateUserMaskUseCase(private val databaseRepository: DatabaseRepository) : SuspendUseCase<UpdateUserMaskUseCase.UserMaskParams, Unit>() {
    class UserMaskParams(val maskType: Int, val userMask: String)
    
    override suspend fun process(params: UserMaskParams) {
        databaseRepository.updateUserMask(params.maskType, params.userMask)
    }
}
