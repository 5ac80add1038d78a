/*
 * These are the chat server's account, relation, contact, banner and upload endpoints, declared
 * for Retrofit. The login calls send the phone number and device token as query parameters. Every
 * other call takes the complete Authorization value, such as "Bearer abc", which the repositories
 * build. List reads return code/msg/data wrappers whose data a mapper converts; writes return
 * EditMessageText200Response.
 */
package com.im.freechat.data.sources.api

import com.im.freechat.data.openapigen.models.EditMessageText200Response
import com.im.freechat.data.openapigen.models.PreSignedUrl200Response
import com.im.freechat.data.sources.api.entities.auth.LoginResponse
import com.im.freechat.data.sources.api.entities.banner.BannerPageResponse
import com.im.freechat.data.sources.api.entities.contact.ContactPageResponse
import com.im.freechat.data.sources.api.entities.contact.ContactListResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The chat server's account, contact, banner and file calls (the messaging calls are the
 * openapigen APIs). Calls that act for the signed-in user take its bearer token.
 */
interface ApiService {
    /**
     * This call has no Authorization header, so it works before login; the phone goes in the
     * query.
     */
    @POST("sendCode")
    suspend fun sendCode(@Query("phone") phone: String): Response<EditMessageText200Response>

    /**
     * LoginResponse.data is what UserResponseMapper turns into the session user and the is_new
     * flag.
     */
    @POST("loginWithPhone")
    suspend fun loginWithPhone(
        @Query("phone") phone: String,
        @Query("country_code") countryCode: Int,
        @Query("device_token") deviceToken: String,
    ): Response<LoginResponse>

    /**
     * The token argument is the whole header value; UserRepositoryImpl passes "Bearer " plus the
     * stored token.
     */
    @POST("logout")
    suspend fun logout(@Header("Authorization") token: String): Response<EditMessageText200Response>

    @POST("setOnline")
    suspend fun setOnline(@Header("Authorization") token: String, @Query("online") online: Boolean): Response<EditMessageText200Response>

    /**
     * type is a RelationOperationType constant name, such as "UNBLOCK".
     */
    @POST("updateRelation")
    suspend fun updateRelation(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("user_id") userId: Int,
    ): Response<EditMessageText200Response>

    /**
     * The wrapper's data is what ContactResponseMapper turns into a page of UserModel.
     */
    @GET("getContacts")
    suspend fun getContacts(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("page") page: Int,
    ): Response<ContactPageResponse>

    /**
     * The data is a BannerPage holding the list, the page number and the total.
     */
    @GET("getBanners")
    suspend fun getBanners(@Header("Authorization") token: String, @Query("page") page: Int): Response<BannerPageResponse>

    @POST("updateProfile")
    suspend fun updateProfile(@Header("Authorization") token: String, @Query("nickname") nickname: String): Response<EditMessageText200Response>

    /**
     * ids is one string, sent as a single query value.
     */
    @GET("getUsers")
    suspend fun getUsers(@Header("Authorization") token: String, @Query("ids") ids: String): Response<ContactListResponse>

    @GET("searchUsers")
    suspend fun searchUsers(@Header("Authorization") token: String, @Query("keyword") keyword: String): Response<ContactListResponse>

    /**
     * The multipart part is built by RemoteDataSource under the form name "file", and the answer's
     * data is returned as the uploaded file's URL.
     */
    @Multipart
    @POST("uploadFile")
    suspend fun uploadFile(@Header("Authorization") token: String, @Part file: MultipartBody.Part): Response<PreSignedUrl200Response>
}
