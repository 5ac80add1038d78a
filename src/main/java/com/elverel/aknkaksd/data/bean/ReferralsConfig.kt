package com.elverel.aknkaksd.data.bean

/** Referral settings: the least that can be withdrawn and the agent levels' rebates. */
data class ReferralsConfig(val minWithdrawal: Int = 0, val rebateAgentLevels: List<RefAgentLevel>? = null)
