/*
 * Retrofit interface whose calls take their full URL each time through @Url and the token as the
 * Authorization header, and return Deferred results to await.
 */
package unnamed

import com.brivaza.base.bean.BaseResp
import com.brivaza.chatai.repo.net.model.PaintCommitResp
import com.brivaza.chatai.repo.net.model.PaintImageCellResp
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The paint host: submits a painting task and polls it, both with the paint token.
 */
interface PaintService {
    @POST
    fun openTxt2Img(@Url action: String, @Header("Authorization") authorization: String, @Body body: RequestBody): Deferred<BaseResp<PaintCommitResp>>

    /**
     * Looks up the image cells of the task with the given guid.
     */
    @GET
    fun openPainting(@Url action: String, @Header("Authorization") authorization: String, @Query("guid") guid: Long): Deferred<BaseResp<List<PaintImageCellResp>>>
}
