/*
 * Coupon record decoded from JSON; the three timestamps carry both Moshi @Json and Gson
 * @SerializedName so either library reads their snake_case keys, while other fields match property
 * names.
 */
package com.elverel.aknkaksd.data.bean.coupon

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class CouponBean(
        val id: String,
        val type: CouponType,
        val title: String,
        val description: String,
        @Json(name = "created_at") @SerializedName("created_at") val createdAt: Long,
        @Json(name = "expired_at") @SerializedName("expired_at") val expiredAt: Long,
        @Json(name = "activated_at") @SerializedName("activated_at") val activatedAt: Long? = null,
        val icon: String,
        val giftId: Int?,
        val duration: Int?
)
