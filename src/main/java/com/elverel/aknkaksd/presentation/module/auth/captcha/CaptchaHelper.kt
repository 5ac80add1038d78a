package com.elverel.aknkaksd.presentation.module.auth.captcha

import androidx.fragment.app.FragmentActivity
import com.elverel.aknkaksd.R

/**
 * The hCaptcha challenge. This build has no hCaptcha service, so every call ends in onError with
 * that message; onToken is only called with a token the service produced.
 */
object CaptchaHelper {
    const val ERROR_SERVICE_UNAVAILABLE = -1

    fun showHCaptcha(activity: FragmentActivity, onToken: (String) -> Unit, onError: (Int, String?) -> Unit) =
        onError(ERROR_SERVICE_UNAVAILABLE, activity.getString(R.string.captcha_service_unavailable))

    fun verify(activity: FragmentActivity, onToken: (String) -> Unit, onError: (Int, String?) -> Unit) =
        showHCaptcha(activity, onToken, onError)

    fun launchVerification(activity: FragmentActivity, onToken: (String) -> Unit, onError: (Int, String?) -> Unit) =
        showHCaptcha(activity, onToken, onError)
}
