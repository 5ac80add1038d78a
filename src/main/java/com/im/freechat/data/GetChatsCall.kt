/*
 * Fetches one page of chats, starting at an offset the caller holds.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.ChatApi
import com.im.freechat.data.openapigen.models.GetChats200Response

import kotlin.jvm.internal.Ref

import retrofit2.Response

suspend fun GetChatsCall(
    api: ChatApi,
    offset: Ref.IntRef,
): Response<GetChats200Response> {
    // The offset is only read here, so the caller must advance it between pages; page size is
    // fixed at 50.
    return api.getChats(offset.element, 50)
}
