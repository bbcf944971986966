/*
 * Serializes any object with the shared gson instance into a UTF-8 JSON request body for OkHttp.
 */
package unnamed

import com.brivaza.base.utils.gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * JSON request bodies of plain objects.
 */
object JsonBodies {
    fun toBody(value: Any): RequestBody =
        gson.toJson(value).toRequestBody("application/json; charset=utf-8".toMediaType())
}
