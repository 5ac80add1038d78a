package com.elverel.aknkaksd.data.bean.gift

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient
import timber.log.Timber

/**
 * The transient fields are skipped by Gson, so selected and isFreeByCoupon never come from JSON.
 */
data class Gift(
    val id: Int,
    @SerializedName("giftname")
    val displayName: String,
    @SerializedName("gifticon")
    val imageUrl: String,
    @SerializedName("needcoin")
    val price: Int = 0,
    @SerializedName("isred")
    val isRed: String?,
    @SerializedName("toy_bind")
    val toyBind: Int = 0,
    @SerializedName("giftSwf")
    val giftSwf: String?,
    @SerializedName("is_fan")
    val isFan: Int = 0,
    @SerializedName("is_free")
    val isFree: Int = 0,
    @Transient
    val selected: Boolean = false,

    @Transient
    val isFreeByCoupon: Boolean = false,

    ) {
    /** Free to send (fan club gifts). */
    val isFreeGift: Boolean get() = isFree == 1

    // File name of the SWF without its directory and extension
    val cacheName: String?
        get() {
            val lastIndexOf: Int = giftSwf?.lastIndexOf("/") ?: 0
            val lastIndexOf2: Int = giftSwf?.lastIndexOf(".")?.takeIf { it > lastIndexOf } ?: giftSwf?.length ?: 0
            // With no "." after the last "/", the name runs to the end; with no "/" the name starts
            // at index 0. For example, "gifts/rose.swf" gives "rose".
            val substring: String? = giftSwf?.substring(lastIndexOf + 1, lastIndexOf2)
            Timber.i("getCacheName: $substring")
            return substring
        }

}
