/*
 * Awaits a BaseResp request and maps it to Rest: a nonzero code becomes an error carrying that
 * code and message, while code 0 yields the payload as a success.
 */
package com.brivaza.base.bean

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import retrofit2.HttpException

suspend fun <T> fromDeferred(deferred: Deferred<BaseResp<T>>): Rest<T> {
    return try {
        val data = deferred.await()
        if (data.code != Rest.CODE_SUCCESS) {
            Rest.createError(code = data.code, msg = data.msg, deverMsg = data.toString())
        } else {
            Rest.createSuccess(data.data)
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.createFailure(e,"已取消", e.message)
    } catch (it: Exception) {
        it.printStackTrace()
        // HTTP failures keep their status code, so a 404 becomes Rest code 404; any other
        // exception becomes code -1.
        if (it is HttpException) {
            Rest.createError(it, it.code(), "数据异常")
        } else {
            Rest.createFailure(it, "请求失败，请查看网络是否正常。", it.message?:"")
        }
    }
}
