package captcha

import com.elverel.aknkaksd.presentation.ui.login.CaptchaType

/** A solved captcha: its kind, the server's captcha id and the code or token the user produced. */
data class CaptchaToken(val type: CaptchaType, var captchaId: String = "", var code: String? = "") {
    fun isRequired(): Boolean = type != CaptchaType.None
}
