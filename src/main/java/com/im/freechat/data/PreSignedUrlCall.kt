/*
 * Requests a pre-signed upload URL keyed only by the file's name, not its path or contents.
 */
package com.im.freechat.data

import com.im.freechat.data.openapigen.api.FileApi
import com.im.freechat.data.openapigen.models.PreSignedUrl200Response

import java.io.File

import retrofit2.Response

suspend fun PreSignedUrlCall(api: FileApi, file: File): Response<PreSignedUrl200Response> {
    return api.preSignedUrl(file.name)
}
