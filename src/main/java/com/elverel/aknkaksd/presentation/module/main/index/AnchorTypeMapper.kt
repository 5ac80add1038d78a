/*
 * Converts between DistrictType and AnchorType, one to one for the six kinds both share.
 */
package com.elverel.aknkaksd.presentation.module.main.index

import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType

fun DistrictType.toAnchorType(): AnchorType {
    return when (this) {
        DistrictType.Followed -> AnchorType.FOLLOW
        DistrictType.Hot -> AnchorType.HOT
        DistrictType.Nearby -> AnchorType.NEARBY
        DistrictType.Vip -> AnchorType.VIP
        DistrictType.Vegan -> AnchorType.VEGAN
        DistrictType.Rtc -> AnchorType.RTC

        // Unknown has no anchor counterpart, so this throws IllegalStateException.
        DistrictType.Unknown -> error("No option")
    }
}

fun AnchorType.toDistrictType(): DistrictType {
    return when (this) {
        AnchorType.FOLLOW -> DistrictType.Followed
        AnchorType.HOT -> DistrictType.Hot
        AnchorType.NEARBY -> DistrictType.Nearby
        AnchorType.VIP -> DistrictType.Vip
        AnchorType.VEGAN -> DistrictType.Vegan
        AnchorType.RTC -> DistrictType.Rtc

        // CASINO has no district counterpart and throws the same way, so callers must filter it
        // out before converting.
        AnchorType.CASINO -> error("No option")
    }
}
