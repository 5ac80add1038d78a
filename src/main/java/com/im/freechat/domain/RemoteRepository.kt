/*
 * Server calls for contacts, relations, profile, search and banners; every member except unblock
 * takes the bearer token as its first argument, and paged lists come back wrapped in PageData.
 */
package com.im.freechat.domain

import com.im.freechat.shared.entities.banner.Banner
import com.im.freechat.shared.entities.contact.ContactType
import com.im.freechat.shared.entities.contact.RelationOperationType
import com.im.freechat.shared.entities.contact.UserModel

/** One page of a paged list from the server. */
class PageData<T>(val list: List<T>, val pageInfo: PageInfo)
/**
 * Holds the page just returned and the number of pages; nothing here fixes whether page numbers
 * start at 0 or 1.
 */
class PageInfo(val page: Int, val totalPage: Int)

interface RemoteRepository {
    suspend fun updateRelation(token: String, type: RelationOperationType, userId: Int)
    suspend fun loadContactPage(token: String, type: ContactType, page: Int): PageData<UserModel>
    suspend fun getBannerList(token: String, page: Int): PageData<Banner>
    suspend fun updateProfile(token: String, nickname: String)
    suspend fun fetchUsers(token: String, user: String): List<UserModel>
    suspend fun unblock(userId: Int)
    suspend fun search(token: String, keyword: String): List<UserModel>
}
