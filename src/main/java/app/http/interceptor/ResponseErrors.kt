package app.http.interceptor

import java.io.IOException
import okhttp3.Response

object ResponseErrors {
    /** The error an unsuccessful HTTP response stands for; an IOException, so OkHttp hands it to the caller. */
    fun fromResponse(response: Response): IOException = IOException("HTTP ${response.code} ${response.message}")
}
