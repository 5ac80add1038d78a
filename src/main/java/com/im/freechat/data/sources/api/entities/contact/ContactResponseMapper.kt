/*
 * Gives Moshi the shapes of the server's user-list replies, paged or whole, and turns their users
 * into UserModel through UserEntityMapper.mapUserModel. A page's number and total are carried into
 * PageInfo.
 */
package com.im.freechat.data.sources.api.entities.contact

import com.im.freechat.data.openapigen.models.User
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.domain.PageData
import com.im.freechat.domain.PageInfo
import com.im.freechat.shared.entities.contact.UserModel
import com.squareup.moshi.Json

/**
 * One page of users, with its page number and the total the server reports.
 */
data class ContactPage(
    @Json(name = "list") val list: List<User>,
    @Json(name = "page") val page: Int,
    @Json(name = "total") val total: Int,
)

data class ContactPageResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "msg") val msg: String = "ok",
    @Json(name = "data") val data: ContactPage,
)

data class ContactListResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "msg") val msg: String = "ok",
    @Json(name = "data") val data: List<User>,
)

/** The server's users (followed, blocked, found) to the module's user model. */
class ContactResponseMapper {
    private val users = UserEntityMapper()
    /**
     * The page's users are mapped one by one; page and total pass into PageInfo unchanged.
     */
    fun map(page: ContactPage): PageData<UserModel> = PageData(map(page.list), PageInfo(page.page, page.total))
    fun map(list: List<User>): List<UserModel> = list.map(users::mapUserModel)
}
