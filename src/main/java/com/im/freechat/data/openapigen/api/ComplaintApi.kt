/*
 * Sends a complaint body by POST to the relative path complain and returns the Retrofit Response
 * wrapping an EditMessageText200Response.
 */
package com.im.freechat.data.openapigen.api

import com.im.freechat.data.openapigen.models.ComplaintRequest
import com.im.freechat.data.openapigen.models.EditMessageText200Response
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ComplaintApi {
    /**
     * Send complaint
     *
     * @param complaintRequest  (optional)
     */
    @POST("complain")
    suspend fun complaint(@Body complaintRequest: ComplaintRequest? = null): Response<EditMessageText200Response>
}
