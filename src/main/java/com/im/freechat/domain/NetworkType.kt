/*
 * Names five network categories, including ALL and UNKNOWN beside mobile, Wi-Fi and roaming.
 */
package com.im.freechat.domain

enum class NetworkType {
    MOBILE,
    WI_FI,
    ROAMING,
    ALL,
    UNKNOWN
}
