/*
 * Exception built from a BaseResponse, using its msg as the message.
 */
package com.elverel.aknkaksd.domain.base

import com.elverel.aknkaksd.data.bean.BaseResponse

open class RequestException(val response: BaseResponse<out Any>) : Exception(response.msg)
