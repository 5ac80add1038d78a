/*
 * Defines the one-off captcha events a login screen reacts to: three variants request a specific
 * captcha kind with its reason, and four signal outcomes.
 */
package com.elverel.aknkaksd.presentation.module.auth.login

import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaReason

sealed interface CaptchaEvent {
    data class ShowGraphCaptcha(val captchaReason: CaptchaReason, val imageText: String) : CaptchaEvent
    data class ShowReCaptcha(val captchaReason: CaptchaReason) : CaptchaEvent
    data class ShowHCaptcha(val captchaReason: CaptchaReason) : CaptchaEvent
    object CaptchaVerified : CaptchaEvent
    object CaptchaCancelled : CaptchaEvent
    object CaptchaReset : CaptchaEvent
    object CaptchaDismissed : CaptchaEvent
}
