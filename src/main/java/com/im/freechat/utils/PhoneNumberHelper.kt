package com.im.freechat.utils

import android.content.Context
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.im.freechat.domain.DomainSettings
import com.im.freechat.shared.entities.auth.PhoneNumber

/**
 * The module's domain settings: phone numbers in the national form libphonenumber gives, and the
 * chat server's address, kept in the module's "domain" preferences (a build or a test points it
 * elsewhere by writing [KEY_SERVER_URL], and [KEY_SOCKET_URL] for a socket on another port).
 */
class PhoneNumberHelper(
    private val context: Context,
    private val phoneNumberUtil: PhoneNumberUtil,
) : DomainSettings {

    override fun normalize(phone: PhoneNumber): PhoneNumber {
        val region = phoneNumberUtil.getRegionCodeForCountryCode(phone.countryCode)
        val parsed = runCatching { phoneNumberUtil.parse(phone.number, region) }.getOrNull() ?: return phone
        return PhoneNumber(parsed.countryCode, parsed.nationalNumber.toString())
    }

    private val preferences get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override val serverUrl: String
        get() = preferences.getString(KEY_SERVER_URL, null) ?: DEFAULT_SERVER_URL

    /** The socket is at /socket of the server's host unless [KEY_SOCKET_URL] names another address. */
    override val socketUrl: String
        get() = preferences.getString(KEY_SOCKET_URL, null) ?: super.socketUrl

    companion object {
        const val PREFS = "domain"
        const val KEY_SERVER_URL = "server_url"
        const val KEY_SOCKET_URL = "socket_url"
        const val DEFAULT_SERVER_URL = "https://messenger.api.example/"
    }
}
