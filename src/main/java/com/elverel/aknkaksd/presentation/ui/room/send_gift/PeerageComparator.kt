/*
 * Orders price beans so the fragment can match them by index to its fixed peerage rows.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift

import com.elverel.aknkaksd.data.bean.PeeragePriceBean

// Orders peerages by descending peerage id
internal class PeerageComparator : Comparator<PeeragePriceBean> {

    override fun compare(left: PeeragePriceBean, right: PeeragePriceBean): Int {
        // Swapping the arguments reverses the natural order. For ids 5 and 2, compareValues(2, 5)
        // is negative, so 5 sorts first.
        return compareValues(right.peerageId, left.peerageId)
    }
}
