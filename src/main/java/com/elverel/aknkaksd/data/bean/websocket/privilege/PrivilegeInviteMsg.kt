/*
 * Privilege message carrying text, with its type defaulting to "privilege".
 */
package com.elverel.aknkaksd.data.bean.websocket.privilege

data class PrivilegeInviteMsg(
    val type: String = "privilege",
    val msg: String,
) : PrivilegeMsg()
