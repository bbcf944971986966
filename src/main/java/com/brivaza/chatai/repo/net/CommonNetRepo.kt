/*
 * Fetches app update info from the common service and returns every outcome as a Rest result
 * instead of throwing. The shared instance points its service at the common base URL and adds no
 * extra client settings.
 */
package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.BaseResp
import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.core.data.AppUpdateInfo
import okhttp3.OkHttpClient
import retrofit2.HttpException
import unnamed.AgreementUrls
import unnamed.CommonService
import java.util.concurrent.CancellationException

class CommonNetRepo: BaseNetRepo<CommonService>(true) {

  companion object{
    val instance = CommonNetRepo()
  }

  override fun getBaseUrl(): String = AgreementUrls.baseUrl.commonUri.url
  override fun configureClient(builder: OkHttpClient.Builder) {
    //NA
  }

  /**更新**/
  suspend fun updateInfo(): Rest<AppUpdateInfo> {
    return try {
      val res: BaseResp<AppUpdateInfo> = instance.getService().fetchInfo("app/info").await()
      // A nonzero business code becomes an error that carries the server's code and message.
      if(res.code != 0 ) {
        Rest.createError(code = res.code, msg = res.msg, deverMsg = res.toString())
      } else Rest.createSuccess(res.data)
    } catch (e: CancellationException) {
      // Cancellation is caught and returned as a failure rather than rethrown to the caller.
      e.printStackTrace()
      Rest.createFailure(e, "已取消", e.message)
    } catch (e: Exception) {
      e.printStackTrace()
      // HTTP errors keep their status code. Any other exception becomes a network failure, with
      // its message as developer text.
      if (e is HttpException) {
        val code = e.code()
        return Rest.createError(e, code, "数据异常")
      }
      val errMsg = e.message ?: ""
      return Rest.createFailure(e, "请求失败，请查看网络是否正常。", errMsg)
    }
  }
}
