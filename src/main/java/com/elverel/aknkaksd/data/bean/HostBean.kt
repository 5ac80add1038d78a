/*
 * Groups four mutable, nullable host addresses: api, web, static and websocket.
 */
package com.elverel.aknkaksd.data.bean

data class HostBean(
    var api: String?,
    var web: String?,
    var static: String?,
    var websocket: String?
)
