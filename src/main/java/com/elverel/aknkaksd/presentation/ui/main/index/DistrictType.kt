package com.elverel.aknkaksd.presentation.ui.main.index

/** The anchor list a room was opened from; the player swipes through that list. */
enum class DistrictType {
    Followed, Hot, Nearby, Vip, Vegan, Rtc, Unknown
}
