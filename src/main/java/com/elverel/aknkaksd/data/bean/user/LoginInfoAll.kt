package com.elverel.aknkaksd.data.bean.user

/** What login, register and token refresh return. */
data class LoginInfoAll(val user: UserBean = UserBean(), val jwtToken: String = "", val imRole: String? = null, val imToken: String? = null)
