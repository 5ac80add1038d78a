package com.elverel.aknkaksd.data.bean.me

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** Another user's public profile (a parcel in the room's management dialog's arguments). */
@Parcelize
data class UserInfo(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val say: String = "",
    val weeklyEarnings: Long = 0,
    val is_hit_black_list: Int = 0,
    val freePreviewReduced: Int? = null,
) : Parcelable {
    /** Shown under a mystery identity. */
    @IgnoredOnParcel
    var isMystery: Boolean = false
}
