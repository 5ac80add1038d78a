/*
 * One decoded data entry, pairing a required id string with its text.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class GetAnswer200ResponseDataInner (

    @Json(name = "id")
    val id: kotlin.String,

    @Json(name = "text")
    val text: kotlin.String

) {

}
