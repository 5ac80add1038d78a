/*
 * Closed set of signals the sign-up view model emits to its screen for phone entry, SMS sending,
 * captcha prompts and registration.
 */
package com.elverel.aknkaksd.presentation.module.auth.signup

sealed interface SignUpState{

    object SignUpStateIdle: SignUpState
    object SubmitPhone: SignUpState
    object RegisterSucceeded: SignUpState
    object SmsRequestRejected: SignUpState
    class CaptchaImageShown(val image: String): SignUpState
    object CaptchaRequired: SignUpState
    object ReCaptchaRequired: SignUpState
    object SmsSent: SignUpState
}
