package com.elverel.aknkaksd.domain

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Codes skip 5, 7 and 8, so ordinal differs from code from Privilege on.
 */
enum class RoomType(private val code: Int) {
    Public(0),
    Password(1),
    Ticket(2),
    Level(3),
    Time(4),
    Privilege(6),
    TimePoint(9);

    @JvmField
    val string: String = code.toString()
    val int: Int
        get() = code

    companion object {

        /**
         * Throws NoSuchElementException when no entry has this code, such as 5.
         */
        fun fromInt(code: Int): RoomType {
            return RoomType.values().first { it.int == code }
        }

        /** The type of a ptid (room type code) from the backend; an unknown or missing one is Public. */
        fun fromPtid(ptid: Int?): RoomType = RoomType.values().firstOrNull { it.int == ptid } ?: Public
        fun fromCode(code: Int?): RoomType = fromPtid(code)

        @JvmStatic
        fun fromString(str: String): RoomType {
            return RoomType.values().first { it.string == str }
        }
    }
}
