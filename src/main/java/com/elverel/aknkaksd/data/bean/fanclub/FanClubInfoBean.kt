/*
 * Null-tolerant checks on fan club info, treating missing values as 0.
 */
package com.elverel.aknkaksd.data.bean.fanclub

fun FanClubInfoBean?.hasFanClubGifts(): Boolean {
    return (this?.freeGifts ?: 0) > 0
}

fun FanClubInfoBean?.isFanOfAnchor(id: Int?): Boolean {
    return id != null && (this?.fanOf ?: 0) == id
}
