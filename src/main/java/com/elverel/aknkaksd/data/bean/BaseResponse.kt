package com.elverel.aknkaksd.data.bean

/** The backend's envelope: code 0 is success, msg a readable message, data the payload. */
data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
