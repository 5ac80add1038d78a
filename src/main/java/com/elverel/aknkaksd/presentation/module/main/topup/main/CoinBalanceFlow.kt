/*
 * Turns a flow of nullable UserMoney into a flow of coin balances, one balance per upstream value.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main

import com.elverel.aknkaksd.data.bean.me.UserMoney
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoinBalanceFlow(private val upstream: Flow<UserMoney?>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect starts a new upstream collection around the caller's collector.
        upstream.collect(CoinBalanceCollector(collector))
    }
}
