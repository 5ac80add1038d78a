/*
 * Calls the user API's show-last-seen endpoint, whose response reuses the edit-message response
 * model.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.UserApi
import com.im.freechat.data.openapigen.models.EditMessageText200Response

import retrofit2.Response

suspend fun ShowLastSeenCall(api: UserApi): Response<EditMessageText200Response> {
    return api.showLastSeen()
}
