/*
 * Wraps a balance that Gson reads from the total_amount key and keeps as text.
 */
package com.elverel.aknkaksd.data.bean.gamecenter

import com.google.gson.annotations.SerializedName

data class GameBalance(
    @field:SerializedName("total_amount") val amount: String
)
