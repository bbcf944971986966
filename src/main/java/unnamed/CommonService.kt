package unnamed

import com.brivaza.base.bean.BaseResp
import com.brivaza.chatai.core.data.AppUpdateInfo
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The common host: app update information, and whole files from any address.
 */
interface CommonService : CommonApi {
    /**
     * A Deferred return type needs a matching call adapter on the Retrofit instance.
     */
    @GET
    fun fetchInfo(@Url url: String): Deferred<BaseResp<AppUpdateInfo>>
}
