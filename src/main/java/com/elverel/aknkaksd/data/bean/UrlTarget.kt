package com.elverel.aknkaksd.data.bean

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * URL 跳转方式枚举
 */
enum class UrlTarget {
    /** 应用内跳转 */
    @SerializedName("0")
    @Json(name = "0")
    InApp, 
    
    /** 调用浏览器打开 */
    @SerializedName("1")
    @Json(name = "1")
    Browser, 
    
    /** 点击无跳转 */
    @SerializedName("2")
    @Json(name = "2")
    Nothing
}
