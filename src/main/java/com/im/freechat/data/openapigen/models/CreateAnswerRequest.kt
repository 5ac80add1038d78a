/*
 * This is a JSON body with a single required text field.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class CreateAnswerRequest (
    @Json(name = "text")
    val text: kotlin.String
)
