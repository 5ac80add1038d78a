/*
 * Moshi maps this body's single string id to the JSON key "id".
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class DeleteAnswerRequest (

    @Json(name = "id")
    val id: String

)
