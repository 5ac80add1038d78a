package com.elverel.aknkaksd.data.bean

/** The sender's balance and level after a gift. */
data class GiftSentResponse(val coinbalance: Int = 0, val remainfornextlev: Int = 0, val emceeLevel: Int = 0)
