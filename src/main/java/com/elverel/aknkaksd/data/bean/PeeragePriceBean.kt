/*
 * A peerage id and its price, held as a string that defaults to "0".
 */
package com.elverel.aknkaksd.data.bean

data class PeeragePriceBean(val peerageId: Int = 0, val price: String = "0")
