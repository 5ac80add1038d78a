/*
 * A user's coin, bean and point balances and the coins left to the next level.
 */
package com.elverel.aknkaksd.data.bean.me

data class UserMoney(val coinbalance: Int = 0, val remainForNextLev: Int = 0, val points: Int = 0, val beanbalance: Int = 0)
