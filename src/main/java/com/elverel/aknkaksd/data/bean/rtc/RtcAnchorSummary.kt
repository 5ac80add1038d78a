/*
 * Carries a hot anchor summary plus call pricing, minimum call minutes, a busy flag and invite
 * state, read by Gson under the serialized names while Kotlin callers can only read them.
 */
package com.elverel.aknkaksd.data.bean.rtc

import com.google.gson.annotations.SerializedName
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary

class RtcAnchorSummary : HotAnchorSummary() {
    @SerializedName("rtc_price")
    var rtcFullPrice = 0
        private set

    @SerializedName("rtc_price_with_discount")
    var rtcDiscountPrice: Int? = null
        private set

    @SerializedName("rtc_discount")
    var rtcDiscount: Int? = null
        private set

    @SerializedName("rtc_limit_min_minutes")
    var rtcLimitMinimalMinutes = 0
        private set

    var busy: Int? = null
        private set

    /** An invite to a call is armed, and its status (3: inviting). */
    @SerializedName("invite_arm")
    var inviteArm: Boolean? = null
        private set

    @SerializedName("invite_status")
    var inviteStatus: String? = null
        private set

    /**
     * True only when busy is exactly 1, so null or any other value counts as not busy.
     */
    val isUserBusy: Boolean get() = busy == 1

    override fun equals(o: Any?): Boolean {
        // Superclass equality is taken first but used only in the final conjunction, and
        // rtcDiscount, inviteArm and inviteStatus play no part.
        val equals = super.equals(o)
        if (this === o) return true
        // An exact class match means a subclass instance never equals this one.
        if (o == null || RtcAnchorSummary::class.java != o.javaClass) return false
        val that = o as RtcAnchorSummary
        return equals && rtcFullPrice == that.rtcFullPrice
                && rtcDiscountPrice == that.rtcDiscountPrice
                && rtcLimitMinimalMinutes == that.rtcLimitMinimalMinutes
                && busy == that.busy
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With a superclass hash of 7, a price of 50 and busy 1, this gives 267, then adding
        // busy's hash unscaled gives 268.
        result = 31 * result + rtcFullPrice
        result = result + (busy?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return super.toString() + ", HotAnchorSummary{ " +
                " rtcPrice=" + rtcFullPrice +
                ", rtcLimitMinimalMinutes=" + rtcLimitMinimalMinutes +
                ", busy=" + busy +
                ", rtcDiscount=" + rtcDiscount +
                '}'.toString()
    }
}
