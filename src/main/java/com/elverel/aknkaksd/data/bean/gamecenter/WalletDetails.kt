/*
 * Holds a wallet balance, kept as a string, and the is_password_set flag.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.google.gson.annotations.SerializedName

data class WalletDetails(
    val balance: String, // 账户余额
    @SerializedName("is_password_set")
    val isPasswordSet: Boolean // 是否有密码
)
