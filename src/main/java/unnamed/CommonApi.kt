package unnamed

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Downloads a file whole, such as a module config from the config CDN.
 */
interface CommonApi {
    /**
     * The full URL is given per call, and the body comes back raw.
     */
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
