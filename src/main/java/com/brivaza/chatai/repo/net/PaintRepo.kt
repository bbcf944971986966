/*
 * Talks to the painting backend through a Retrofit service rooted at the paint URI. commit sends a
 * painter configuration as a JSON body to the text-to-image action, and query fetches the image
 * cells stored under a guid. Both calls send the token as the authorization value and treat an
 * envelope code of 0 as success. Other codes and thrown exceptions become Rest errors or failures,
 * so they are not thrown to the caller.
 */
package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.model.PainterConfig
import com.brivaza.chatai.repo.net.model.PaintCommitResp
import com.brivaza.chatai.repo.net.model.PaintImageCellResp
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import unnamed.AgreementUrls
import unnamed.ClientConfigurer
import unnamed.JsonBodies
import unnamed.PaintService
import okhttp3.OkHttpClient

class PaintRepo(debug: Boolean) : BaseNetRepo<PaintService>(debug) {
    override fun getBaseUrl(): String =
        AgreementUrls.baseUrl.paintUri.url

    override fun configureClient(builder: OkHttpClient.Builder) {
        ClientConfigurer.configure(builder, AgreementUrls.baseUrl.paintUri)
    }

    suspend fun commit(token: String, config: PainterConfig): Rest<PaintCommitResp> {
        return try {
            val resp = getService().openTxt2Img(
                action = "paint/open_txt2img",
                authorization = token,
                body = JsonBodies.toBody(config)
            ).await()
            when (resp.code) {
                // A non-zero envelope code keeps the server's code and message and stores the
                // whole response text as the developer message.
                0 -> Rest.createSuccess(resp.data)
                else -> Rest.createError(code = resp.code, msg = resp.msg, deverMsg = resp.toString())
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation is caught before the general handler and returned as a
            // failure with a cancelled message rather than rethrown.
            e.printStackTrace()
            Rest.createFailure(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            // An HttpException keeps its HTTP status as the error code; any other exception, such
            // as an I/O error, becomes a failure that asks the user to check the network.
            if (e is HttpException) {
                //网络异常
                Rest.createError(e, e.code(), "数据异常")
            } else {
                Rest.createFailure(e, "请求失败，请查看网络是否正常。", e.message ?: "")
            }
        }
    }

    suspend fun query(token: String, guid: Long): Rest<List<PaintImageCellResp>> {
        return try {
            val resp = getService().openPainting(
                action = "paint/open_painting",
                authorization = token,
                guid = guid
            ).await()
            when (resp.code) {
                // Uses the same envelope and exception mapping as commit, with the image cell list
                // as the success payload.
                0 -> Rest.createSuccess(resp.data)
                else -> Rest.createError(code = resp.code, msg = resp.msg, deverMsg = resp.toString())
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.createFailure(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                //网络异常
                Rest.createError(e, e.code(), "数据异常")
            } else {
                Rest.createFailure(e, "请求失败，请查看网络是否正常。", e.message ?: "")
            }
        }
    }

    /**
     * The repo this property holds is built with debug set to true.
     */
    companion object {
        /**
         * The shared repo; mutable so it can be replaced.
         */
        var instance = PaintRepo(true)
    }
}
