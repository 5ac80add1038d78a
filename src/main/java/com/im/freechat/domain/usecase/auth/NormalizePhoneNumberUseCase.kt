/*
 * Exposes phone-number normalization as a suspending use case, delegating to normalize on the
 * injected DomainSettings and returning its result unchanged.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.DomainSettings
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.auth.PhoneNumber

/**
 * 标准化电话号码 UseCase
 */
class NormalizePhoneNumberUseCase(
    private val phoneUtil: DomainSettings,
) : SuspendUseCase<PhoneNumber, PhoneNumber>() {

    override suspend fun process(input: PhoneNumber): PhoneNumber {
        return phoneUtil.normalize(input)
    }
}
