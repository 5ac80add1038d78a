package com.im.freechat.data

import retrofit2.Response

/** The body of a successful answer; a failed one throws [ApiException]. */
class ResponseMapperDefault {
    fun <T> map(response: Response<T>): T = ApiCalls.body(response)
}
