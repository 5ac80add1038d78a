/*
 * Moshi maps this body to a string "id" and a string "text", both required.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class EditAnswerRequest (

    @Json(name = "id")
    val id: String,

    @Json(name = "text")
    val text: String

)
