/*
 * Registration fields mapped by Gson; each defaults to null, and smsCode travels under the JSON
 * key captcha.
 */
package com.elverel.aknkaksd.data.bean.register

import com.google.gson.annotations.SerializedName

data class RegisterBean(
    var username: String? = null,
    var password: String? = null,
    @SerializedName("captcha")
    var smsCode: String? = null,
    var nickname: String? = null,
    var biospeed: Double? = null,
    @SerializedName("country_code")
    var countryCode: String? = null
)
