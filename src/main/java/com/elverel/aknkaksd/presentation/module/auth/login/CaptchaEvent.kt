package com.elverel.aknkaksd.presentation.module.auth.login

import com.elverel.aknkaksd.presentation.module.auth.captcha.CaptchaReason

/**
 * Only the graph variant carries an image string; each Show variant records which CaptchaReason
 * triggered it.
 */
sealed interface CaptchaEvent {
    data class ShowGraphCaptcha(val captchaFor: CaptchaReason, val image: String) : CaptchaEvent
    data class ShowReCaptcha(val captchaFor: CaptchaReason) : CaptchaEvent
    data class ShowHCaptcha(val captchaFor: CaptchaReason) : CaptchaEvent
    object CaptchaVerified : CaptchaEvent
    object CaptchaCancelled : CaptchaEvent
    object CaptchaReset : CaptchaEvent
    object CaptchaDismissed : CaptchaEvent
}
