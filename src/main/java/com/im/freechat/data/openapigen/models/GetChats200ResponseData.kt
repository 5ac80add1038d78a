/*
 * One page of results: a list of Chat plus total and page integers, all three required.
 */
package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

data class GetChats200ResponseData (

    @Json(name = "list")
    val list: kotlin.collections.List<Chat>,

    @Json(name = "total")
    val total: kotlin.Int,

    @Json(name = "page")
    val page: kotlin.Int

) {

}
