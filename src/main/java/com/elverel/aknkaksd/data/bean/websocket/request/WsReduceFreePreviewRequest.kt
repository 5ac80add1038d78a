/*
 * A request whose method defaults to REDUCE_FREE_PREVIEW, carrying a nullable status that is sent
 * under the time key.
 */
package com.elverel.aknkaksd.data.bean.websocket.request

import com.squareup.moshi.Json

data class WsReduceFreePreviewRequest(
    @Json(name = "_method_")
    val method: RequestMethod = RequestMethod.REDUCE_FREE_PREVIEW,
    @Json(name = "time") val status: Int?
): WsRequest
