/*
 * Holds a user id, nickname and day count as one immutable value.
 */
package com.elverel.aknkaksd.data.bean.privilege

data class AddPrivilegeBean(
    val uid: Int,
    val nickname: String,
    val days: Int,
)
