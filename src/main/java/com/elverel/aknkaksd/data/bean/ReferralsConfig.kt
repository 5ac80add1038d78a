package com.elverel.aknkaksd.data.bean

/** Referral settings: the least that can be withdrawn, the agent levels' rebates, the withdrawal fee (percent). */
data class ReferralsConfig(val minWithdrawal: Int = 0, val rebateAgentLevels: List<RefAgentLevel>? = null, val withdrawFee: Int = 0)
