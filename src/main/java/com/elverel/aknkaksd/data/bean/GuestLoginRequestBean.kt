/*
 * Gson writes deviceName under the key "device_name"; it defaults to deviceNameProp, and
 * @JvmOverloads adds a no-argument constructor.
 */
package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmOverloads

data class GuestLoginRequestBean @JvmOverloads constructor(
    @SerializedName("device_name")
    val deviceName: String = deviceNameProp,
)
