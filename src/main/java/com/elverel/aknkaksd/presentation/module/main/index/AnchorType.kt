/*
 * Kinds of anchor tabs the index pager can show.
 */
package com.elverel.aknkaksd.presentation.module.main.index

enum class AnchorType {
    FOLLOW,
    HOT,
    NEARBY,
    VIP,

    VEGAN,

    RTC,

    CASINO,
}
