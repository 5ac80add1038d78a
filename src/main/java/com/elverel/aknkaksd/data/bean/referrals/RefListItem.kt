/*
 * One referral entry with integer stream and game income mapped from snake_case keys.
 */
package com.elverel.aknkaksd.data.bean.referrals

import com.google.gson.annotations.SerializedName

data class RefListItem(
    val id: Int,
    val nickname: String,
    @SerializedName("stream_income")
    val streamIncome: Int,
    @SerializedName("game_income")
    val gameIncome: Int
)
