/*
 * Holds a captcha id and image, read from the captcha_id and captcha_image JSON keys.
 */
package com.elverel.aknkaksd.data.bean.user

import com.google.gson.annotations.SerializedName

data class LoginGCaptchaBean(
    @SerializedName("captcha_id")
    val captchaId: String,
    @SerializedName("captcha_image")
    val captchaImage: String,
)
