package com.elverel.aknkaksd.presentation.module.auth.findpass

/** What the restore-password screen is asked to do; only the graph captcha carries its image. */
sealed interface RestorePasswordEvent {
    object NavigateBack : RestorePasswordEvent
    data class ShowCaptcha(val image: String) : RestorePasswordEvent
    object ShowRecaptcha : RestorePasswordEvent
    object ShowCaptchaSecurity : RestorePasswordEvent
    object StartCountdown : RestorePasswordEvent
    object CancelCountdown : RestorePasswordEvent
}
