/*
 * Extension on ChatRepositoryImpl that fetches one user by id through UserApi.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.UserApi

internal suspend fun ChatRepositoryImpl.fetchUserByIdCall(userApi: UserApi, id: Int) =
    userApi.getUser(id)
