package com.elverel.aknkaksd.data.bean.room

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

// Parcelable implementation (CREATOR, writeToParcel) is generated from the annotation
@Parcelize
data class LiveRoomEndInfo(
    @SerializedName("client")
    val audienceCount: String = "0",
    @SerializedName("coin")
    val coinIncome: String = "0"
) : Parcelable
