/*
 * Keeps one private ticket string per signed-in user and aid in LocalDataManager, under a key made
 * by joining the user's id and the aid (id "42", aid "7" gives "427"). storeTicket saves a ticket
 * only when jwtUtil accepts it, otherwise it blanks the slot. validateStoredTicket re-checks the
 * cached ticket and blanks it on failure, and an empty string means no ticket. Every method needs
 * a signed-in user, because buildTicketKey dereferences getUser() with !!.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog

import android.text.TextUtils
import com.elverel.aknkaksd.data.bean.room.PrivateCheckBean
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.util.JwtUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrivateTicketManager @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val jwtUtil: JwtUtil,
) {

    private fun readStoredTicket(aid: String): String {
        val key = buildTicketKey(aid)
        return localDataManager.getTicket(key)
    }

    fun hasStoredTicket(aid: String): Boolean {
        return readStoredTicket(aid).isNotEmpty()
    }

    fun validateStoredTicket(aid: String): Boolean {
        val cached = readStoredTicket(aid)
        if (TextUtils.isEmpty(cached)) {
            return false
        }
        if (jwtUtil.isTicketValid(cached, true)) {
            return true
        }
        localDataManager.setTicket(buildTicketKey(aid), "")
        return false
    }

    fun storeTicket(aid: String, data: PrivateCheckBean): Boolean {
        val ticket = data.ticket
        val key = buildTicketKey(aid)
        if (jwtUtil.isTicketValid(ticket, false)) {
            localDataManager.setTicket(key, ticket)
            return true
        }
        localDataManager.setTicket(key, "")
        return false
    }

    private fun buildTicketKey(aid: String): String {
        return localDataManager.getUser()!!.id + aid
    }
}
