/*
 * These are Retrofit declarations for sending, forwarding, editing, deleting, pinning, reading and
 * fetching messages. Every call is a suspend function returning the raw Response, so HTTP error
 * statuses arrive in the Response rather than as exceptions. The six send calls share
 * SendText200Response, and forwardMessage has its own answer type. The edit, delete, pin and read
 * calls share EditMessageText200Response. The two fetch calls below return the same update type:
 * one pages back through a chat's history, and the other pages through a time window.
 */
package com.im.freechat.data.openapigen.api

import com.im.freechat.data.openapigen.models.DeleteMessagesRequest
import com.im.freechat.data.openapigen.models.EditMessageCaptionRequest
import com.im.freechat.data.openapigen.models.EditMessageMediaGroupRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.EditMessageTextRequest
import com.im.freechat.data.openapigen.models.ForwardMessage200Response
import com.im.freechat.data.openapigen.models.ForwardMessageRequest
import com.im.freechat.data.openapigen.models.GetMessageUpdates200Response
import com.im.freechat.data.openapigen.models.PinMessageRequest
import com.im.freechat.data.openapigen.models.SendAnimationRequest
import com.im.freechat.data.openapigen.models.SendDocumentRequest
import com.im.freechat.data.openapigen.models.SendMediaGroupRequest
import com.im.freechat.data.openapigen.models.SendPhotoRequest
import com.im.freechat.data.openapigen.models.SendText200Response
import com.im.freechat.data.openapigen.models.SendTextRequest
import com.im.freechat.data.openapigen.models.SendVideoRequest
import com.im.freechat.data.openapigen.models.UnpinMessageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageApi {
    @POST("sendText")
    suspend fun sendText(@Body sendTextRequest: SendTextRequest? = null): Response<SendText200Response>

    /**
     * Same answer type as sendText, so callers can treat every sent message alike.
     */
    @POST("sendPhoto")
    suspend fun sendPhoto(@Body sendPhotoRequest: SendPhotoRequest? = null): Response<SendText200Response>

    @POST("sendVideo")
    suspend fun sendVideo(@Body sendVideoRequest: SendVideoRequest? = null): Response<SendText200Response>

    @POST("sendDocument")
    suspend fun sendDocument(@Body sendDocumentRequest: SendDocumentRequest? = null): Response<SendText200Response>

    /**
     * A single request carries the whole group.
     */
    @POST("sendMediaGroup")
    suspend fun sendMediaGroup(@Body sendMediaGroupRequest: SendMediaGroupRequest? = null): Response<SendText200Response>

    @POST("sendAnimation")
    suspend fun sendAnimation(@Body sendAnimationRequest: SendAnimationRequest? = null): Response<SendText200Response>

    /**
     * This is the only send-like call with its own answer type.
     */
    @POST("forwardMessage")
    suspend fun forwardMessage(@Body forwardMessageRequest: ForwardMessageRequest? = null): Response<ForwardMessage200Response>

    /**
     * Edits share one answer type with deletes, pins and reads.
     */
    @POST("editMessageText")
    suspend fun editMessageText(@Body editMessageTextRequest: EditMessageTextRequest? = null): Response<EditMessageText200Response>

    @POST("editMessageCaption")
    suspend fun editMessageCaption(@Body editMessageCaptionRequest: EditMessageCaptionRequest? = null): Response<EditMessageText200Response>

    /**
     * Replaces the media of a grouped message in one request.
     */
    @POST("editMessageMediaGroup")
    suspend fun editMessageMediaGroup(@Body editMessageMediaGroupRequest: EditMessageMediaGroupRequest? = null): Response<EditMessageText200Response>

    /**
     * A single body can name several messages to delete.
     */
    @POST("deleteMessages")
    suspend fun deleteMessages(@Body deleteMessagesRequest: DeleteMessagesRequest? = null): Response<EditMessageText200Response>

    /**
     * Message pins are keyed by a request body, unlike chat pins, which use a chat_id query.
     */
    @POST("pinMessage")
    suspend fun pinMessage(@Body pinMessageRequest: PinMessageRequest? = null): Response<EditMessageText200Response>

    /**
     * Uses its own request type, separate from PinMessageRequest.
     */
    @POST("unpinMessage")
    suspend fun unpinMessage(@Body unpinMessageRequest: UnpinMessageRequest? = null): Response<EditMessageText200Response>

    /**
     * Marking a message read reuses PinMessageRequest as its body, so it takes the same fields as
     * pinning.
     */
    @POST("readMessage")
    suspend fun readMessage(@Body pinMessageRequest: PinMessageRequest? = null): Response<EditMessageText200Response>

    /** Messages of one chat (chat_id) or of all chats, page by page, older than [before] when given. */
    @GET("getMessages")
    suspend fun getMessages(@Query("chat_id") chatId: kotlin.Int? = null, @Query("page") page: kotlin.Int? = null,
                            @Query("limit") limit: kotlin.Int? = null, @Query("before") before: kotlin.Int? = null): Response<GetMessageUpdates200Response>

    /** Messages changed between two times ([since], [until]), page by page. */
    @GET("getMessageUpdates")
    suspend fun getMessageUpdates(@Query("since") since: kotlin.Long, @Query("until") until: kotlin.Long? = null,
                                  @Query("page") page: kotlin.Int? = null, @Query("limit") limit: kotlin.Int? = null): Response<GetMessageUpdates200Response>
}
