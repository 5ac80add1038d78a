package com.elverel.aknkaksd.util

import android.util.Base64
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/** Reads the claims of a JWT (no signature check: the server checks it) to tell whether it has expired. */
@Singleton
class JwtUtil @Inject constructor() {
    /** A token is valid while its exp lies ahead; with strict, it must also be more than a minute ahead. */
    fun isTicketValid(token: String?, strict: Boolean): Boolean {
        val exp = claims(token)?.optLong("exp") ?: return false
        return exp * 1000 - (if (strict) 60_000 else 0) > System.currentTimeMillis()
    }


    private fun claims(token: String?): JSONObject? = runCatching {
        JSONObject(String(Base64.decode(token!!.split('.')[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
    }.getOrNull()

    companion object {
        /** Called once at start-up; reading claims needs no keys, so there is nothing to load. */
        @JvmStatic fun initialize() {}
    }
}
