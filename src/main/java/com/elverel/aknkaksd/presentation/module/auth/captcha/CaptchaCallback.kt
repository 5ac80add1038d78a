package com.elverel.aknkaksd.presentation.module.auth.captcha

/** Receives what the user answered to a captcha (the typed code or the challenge token), or that it was closed. */
interface CaptchaCallback {
    fun onCaptchaFailed(token: String, reason: CaptchaReason)
    fun onCaptchaCleared()
}
