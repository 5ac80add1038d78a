/*
 * Adapts an Int collector to take nullable UserMoney values, passing on only the coin balance.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main

import com.elverel.aknkaksd.data.bean.me.UserMoney
import kotlinx.coroutines.flow.FlowCollector

class CoinBalanceCollector(private val downstream: FlowCollector<Int>) :
    FlowCollector<UserMoney?> {

    override suspend fun emit(value: UserMoney?) {
        // A null UserMoney becomes a balance of 0.
        downstream.emit(value?.coinbalance ?: 0)
    }
}
