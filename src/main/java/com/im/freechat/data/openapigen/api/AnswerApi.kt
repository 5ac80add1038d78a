/*
 * Declares Retrofit suspend calls for managing auto answers: creating, editing, deleting and
 * listing answers, and setting or reading the current auto answer. Each relative path resolves
 * against the base URL of the Retrofit instance that builds this interface. Each call returns a
 * Response, so callers must check the HTTP status and body themselves rather than catching an
 * exception for non-2xx codes.
 */
package com.im.freechat.data.openapigen.api

import com.im.freechat.data.openapigen.models.CreateAnswerRequest
import com.im.freechat.data.openapigen.models.DeleteAnswerRequest
import com.im.freechat.data.openapigen.models.EditAnswerRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.GetAnswer200Response
import com.im.freechat.data.openapigen.models.PreSignedUrl200Response
import com.im.freechat.data.openapigen.models.SetAutoAnswerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Reply models are shared across endpoints: createAnswer and getAutoAnswer decode into
 * PreSignedUrl200Response, while delete, edit and set decode into EditMessageText200Response, so
 * changing either model changes every call that uses it.
 */
interface AnswerApi {
    /**
     * Create auto answer
     *
     * @param createAnswerRequest  (optional)
     */
    @POST("createAnswer")
    suspend fun createAnswer(@Body createAnswerRequest: CreateAnswerRequest? = null): Response<PreSignedUrl200Response>

    /**
     * Delete auto answer
     *
     * @param deleteAnswerRequest  (optional)
     */
    @POST("deleteAnswer")
    suspend fun deleteAnswer(@Body deleteAnswerRequest: DeleteAnswerRequest? = null): Response<EditMessageText200Response>

    /**
     * Edit auto answer
     *
     * @param editAnswerRequest  (optional)
     */
    @POST("editAnswer")
    suspend fun editAnswer(@Body editAnswerRequest: EditAnswerRequest? = null): Response<EditMessageText200Response>

    /**
     * Get answers
     */
    @GET("getAnswers")
    suspend fun getAnswer(): Response<GetAnswer200Response>

    /**
     * Set auto answer
     *
     * @param setAutoAnswerRequest  (optional)
     */
    @POST("setAutoAnswer")
    suspend fun setAutoAnswer(@Body setAutoAnswerRequest: SetAutoAnswerRequest? = null): Response<EditMessageText200Response>

    /**
     * Get auto answer
     */
    @GET("getAutoAnswer")
    suspend fun answer(): Response<PreSignedUrl200Response>

}
