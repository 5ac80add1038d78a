/*
 * Subtype of RequestException that adds only its own type to catch on.
 */
package com.elverel.aknkaksd.domain.base

import com.elverel.aknkaksd.data.bean.BaseResponse

class TokenExpiredException(response: BaseResponse<out Any>) : RequestException(response = response)
