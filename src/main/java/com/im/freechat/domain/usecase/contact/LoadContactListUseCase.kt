/*
 * Builds the saved contact list. It reads the logged-in user, then fetches every page of followed
 * contacts and then every page of blocked contacts. It puts the service contact first, flags the
 * entry whose id matches the user, and saves the whole list to the database.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.contact.ContactType
import com.im.freechat.shared.entities.contact.UserModel

class LoadContactListUseCase(
    private val loginRepository: LoginRepository,
    private val remoteRepository: RemoteRepository,
    private val databaseRepository: DatabaseRepository
) : SuspendUseCase<Unit, Unit>() {
    override suspend fun process(params: Unit) {
        val user = loginRepository.getUserInfo()
        val token = user.token
        val contactList = listOf(UserModel.serviceContact()) + //Service contact always comes first
                loadAllContacts(token, ContactType.FOLLOW) +
                loadAllContacts(token, ContactType.BLOCK)
        // Every entry whose userId matches the logged-in user is marked, including an entry that
        // appears in both lists.
        val resultList = contactList.map {
            if (it.userId == user.userId) {
                it.copy(isCurrentUser = true)
            } else {
                it
            }
        }
        databaseRepository.saveContacts(resultList)
    }

    private suspend fun loadAllContacts(token: String, type: ContactType): List<UserModel> {
        var result = emptyList<UserModel>()
        var page = remoteRepository.loadContactPage(token, type, 1)
        result += page.list
        // Paging starts at page 1. With totalPage 3, the loop fetches pages 2 and 3 and stops once
        // page equals totalPage. A totalPage of 0 or 1 keeps only the first page.
        while (page.pageInfo.page < page.pageInfo.totalPage) {
            page = remoteRepository.loadContactPage(token, type, page.pageInfo.page + 1)
            result += page.list
        }
        return result
    }
}
