/*
 * Holds an app key and a URL, either of which may be null.
 */
package com.elverel.aknkaksd.data.bean

data class Yunxin(
    val appkey: String?,
    val url: String?
)
