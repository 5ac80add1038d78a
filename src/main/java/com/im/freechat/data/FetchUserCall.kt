/*
 * Requests a single user by numeric id via UserApi.getUser and returns its result.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.UserApi

internal suspend fun ChatRepositoryImpl.fetchUserCall(userApi: UserApi, id: Int) = userApi.getUser(id)
