/*
 * Each call wraps the caller's token as a bearer header, calls the matching ApiService endpoint
 * and passes the Retrofit Response to ApiCalls.body. Reads hand the body's data to a mapper:
 * contact pages and user lists go through contactResponseMapper, and banner pages go through
 * bannerResponseMapper. Only unblock takes no token; it reads one from loginRepository when it is
 * called. No state is kept between calls.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.api.ApiService
import com.im.freechat.data.sources.api.entities.banner.BannerResponseMapper
import com.im.freechat.data.sources.api.entities.contact.ContactResponseMapper
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.PageData
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.shared.entities.banner.Banner
import com.im.freechat.shared.entities.contact.ContactType
import com.im.freechat.shared.entities.contact.RelationOperationType
import com.im.freechat.shared.entities.contact.UserModel

/** Follows and blocks, contact pages, banners, profile and user search on the chat server. */
class ContactRepositoryImpl(
    private val apiService: ApiService,
    private val contactResponseMapper: ContactResponseMapper,
    private val bannerResponseMapper: BannerResponseMapper,
    private val loginRepository: LoginRepository,
) : RemoteRepository {

    /**
     * Builds the Authorization header value, e.g. token "abc" gives "Bearer abc"; every endpoint
     * here takes that whole string rather than the bare token.
     */
    private fun bearer(token: String) = "Bearer $token"

    /**
     * The enum constant's name is the wire value, so UNBLOCK is sent as type "UNBLOCK"; renaming a
     * constant changes the request. The unwrapped body is dropped and the method returns Unit.
     */
    override suspend fun updateRelation(token: String, type: RelationOperationType, userId: Int) {
        ApiCalls.body(apiService.updateRelation(bearer(token), type.name, userId))
    }

    /**
     * The contact type also travels as its enum name, and the page number is passed through
     * unchanged.
     */
    override suspend fun loadContactPage(token: String, type: ContactType, page: Int): PageData<UserModel> =
        contactResponseMapper.map(ApiCalls.body(apiService.getContacts(bearer(token), type.name, page)).data)

    override suspend fun getBannerList(token: String, page: Int): PageData<Banner> =
        bannerResponseMapper.map(ApiCalls.body(apiService.getBanners(bearer(token), page)).data)

    override suspend fun updateProfile(token: String, nickname: String) {
        ApiCalls.body(apiService.updateProfile(bearer(token), nickname))
    }

    /**
     * The user string goes to the getUsers "ids" query as it is, so the caller must already format
     * it for the server.
     */
    override suspend fun fetchUsers(token: String, user: String): List<UserModel> =
        contactResponseMapper.map(ApiCalls.body(apiService.getUsers(bearer(token), user)).data)

    /** Unblocking is the relation update, with the session's token. */
    override suspend fun unblock(userId: Int) {
        // The token is read from the login repository on each call, so an unblock always uses the
        // token stored at that moment.
        updateRelation(loginRepository.getToken(), RelationOperationType.UNBLOCK, userId)
    }

    /**
     * Search results go through the same mapper as fetchUsers, so both return the same UserModel
     * shape.
     */
    override suspend fun search(token: String, keyword: String): List<UserModel> =
        contactResponseMapper.map(ApiCalls.body(apiService.searchUsers(bearer(token), keyword)).data)
}
