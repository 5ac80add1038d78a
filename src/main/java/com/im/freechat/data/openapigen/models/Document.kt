package com.im.freechat.data.openapigen.models

import com.squareup.moshi.Json

/**
 * 文档消息体
 *
 * @param url 文档的链接
 * @param fileName 文档的文件名
 * @param fileSize 文档的大小
 * @param mimeType 文档的 MIME 类型
 */
data class Document (

    /* 文档的链接 */
    @Json(name = "url")
    val url: String,

    /* 文档的文件名 */
    @Json(name = "file_name")
    val name: String? = null,

    /* 文档的大小 */
    @Json(name = "file_size")
    val fileSize: Long? = null,

    /* 文档的 MIME 类型 */
    @Json(name = "mime_type")
    val mimeType: String? = null

)
