/*
 * Turns a Retrofit Response<String> into T in stages: the HTTP status first, then a loose parse of
 * the envelope as BaseResponse<Any> to read its code, and only on success a second parse with T as
 * the data type. Both parses use the shared Moshi, which hands classes that have Gson
 * @SerializedName fields to Gson and the rest to Kotlin reflection.
 */
package com.elverel.aknkaksd.domain.base

import com.elverel.aknkaksd.data.bean.BaseResponse
import com.elverel.aknkaksd.domain.LocalDataManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import retrofit2.HttpException
import retrofit2.Response

/**
 * Unwraps the backend's envelope {"code":0,"msg":"...","data":...}: code 0 gives data as T,
 * code 401 (or HTTP 401) a TokenExpiredException, any other code a RequestException with msg.
 */
class ResponseMapper<T>(private val type: Type, private val localDataManager: LocalDataManager) {
    constructor(clazz: Class<out T>, localDataManager: LocalDataManager) : this(clazz as Type, localDataManager)
    /**
     * This loose adapter reads the code for every response and serves as the only parse for
     * String, primitive and Any targets.
     */
    private val adapter = moshi.adapter<BaseResponse<Any>>(Types.newParameterizedType(BaseResponse::class.java, Any::class.java))
    /**
     * String and primitive targets are not parsed as the data field directly; they fall back to
     * Any and are converted in map.
     */
    private val dataType: Type = if (type == String::class.java || (type as? Class<*>)?.isPrimitive == true) Any::class.java else type
    private val typedAdapter = moshi.adapter<BaseResponse<Any>>(Types.newParameterizedType(BaseResponse::class.java, dataType))

    fun map(response: Response<String>): T = map(response, null)

    @Suppress("UNCHECKED_CAST")
    fun map(response: Response<String>, default: T?): T {
        // HTTP 401 is checked before isSuccessful, so an expired session raises
        // TokenExpiredException rather than HttpException.
        if (response.code() == TOKEN_EXPIRED) throw TokenExpiredException(BaseResponse(TOKEN_EXPIRED, response.message()))
        if (!response.isSuccessful) throw HttpException(response)
        val body = response.body().orEmpty()
        // If the adapter returns null, code -1 sends the when into its else branch, which throws a
        // RequestException.
        val envelope = adapter.fromJson(body) ?: BaseResponse(-1, "empty response")
        when (envelope.code) {
            SUCCESS -> Unit
            TOKEN_EXPIRED -> throw TokenExpiredException(envelope)
            else -> throw RequestException(envelope)
        }
        // A reply is read with the declared type only once its code is a success, so numbers keep their digits.
        val data = (if (dataType == type) typedAdapter.fromJson(body) else envelope)?.data
        return when {
            // With no data the default wins. For String or Any targets the envelope's msg is
            // returned (empty when absent), and for other types a RequestException is thrown.
            // {"code":0,"msg":"ok"} mapped to String gives "ok".
            data == null -> default ?: (if (type == String::class.java || type == Any::class.java) envelope.msg.orEmpty() else null) as T
                ?: throw RequestException(BaseResponse(envelope.code, envelope.msg ?: "no data"))
            // A string data value is returned unchanged; any other JSON value is serialized back
            // to text, so data {"a":1} mapped to String gives its JSON.
            type == String::class.java -> (data as? String ?: moshi.adapter(Any::class.java).toJson(data)) as T
            else -> (if (dataType == type) data else moshi.adapter<T>(type).fromJsonValue(data)) as T
        }
    }

    companion object {
        const val SUCCESS = 0
        const val TOKEN_EXPIRED = 401
        /**
         * GsonNamedBeans is added first so it is asked before KotlinJsonAdapterFactory, which is
         * added last.
         */
        val moshi: Moshi = Moshi.Builder().add(GsonNamedBeans).addLast(KotlinJsonAdapterFactory()).build()
    }

    /** Beans that name their JSON keys with Gson's @SerializedName (HallBean, RtcAnchorSummary, ...) are read by Gson, so those names hold. */
    private object GsonNamedBeans : JsonAdapter.Factory {
        private val gson = Gson()

        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Walks the raw class and all its superclasses, so an annotated inherited field also
            // routes the type to Gson.
            val named = generateSequence(Types.getRawType(type)) { it.superclass }
                .any { c -> c.declaredFields.any { it.isAnnotationPresent(SerializedName::class.java) } }
            if (!named) return null
            val json = moshi.adapter(Any::class.java)
            return object : JsonAdapter<Any>() {
                // Takes the raw source of the current JSON value and lets Gson parse it with the
                // full type.
                override fun fromJson(reader: JsonReader): Any? = reader.nextSource().use { gson.fromJson(it.readUtf8(), type) }
                override fun toJson(writer: JsonWriter, value: Any?) { writer.jsonValue(json.fromJson(gson.toJson(value))) }
            }
        }
    }
}
