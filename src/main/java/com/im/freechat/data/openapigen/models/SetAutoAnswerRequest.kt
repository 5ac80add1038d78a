/*
 * Moshi request body with a single optional string id.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * id defaults to null when it is not supplied.
 */
data class SetAutoAnswerRequest (

    @Json(name = "id")
    val id: kotlin.String? = null

)
