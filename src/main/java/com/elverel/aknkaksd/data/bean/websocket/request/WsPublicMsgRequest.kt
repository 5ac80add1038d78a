/*
 * A public message request with a default method of SEND_PUB_MSG. The nullable isSecret and
 * magicName are sent under the hidden and fly keys.
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class WsPublicMsgRequest(
    @Json(name = "_method_")
    val method: RequestMethod = RequestMethod.SEND_PUB_MSG,
    val content: String,
    @Json(name = "hidden") val isSecret: Boolean?,
    @Json(name = "fly") val magicName: String?
): WsRequest
