package com.elverel.aknkaksd.data.bean.room

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

// Parcelable implementation (CREATOR, writeToParcel) is generated from the annotation
@Parcelize
data class RoomAdminInfo(
    val id: String,
    val intro: String,
    val nickname: String = "",
    val avatar: String?,
    val sex: String,
    @SerializedName("emceelevel")
    val level: String,
    @SerializedName("showadmin")
    val showAdmin: Boolean
) : Parcelable
