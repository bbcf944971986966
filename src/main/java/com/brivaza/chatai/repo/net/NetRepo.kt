package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.repo.net.model.ReceiveData
import com.brivaza.translate_ja.resposites.sso.model.Coupons

import java.util.concurrent.CancellationException

import retrofit2.HttpException

import unnamed.AgreementUrls
import unnamed.ApiService

/**
 * Every call returns a Rest instead of throwing: nonzero server code, cancellation, HTTP status
 * and other exceptions each map to their own result.
 */
class NetRepo : BaseNetRepo() {
    /**
     * 注册并登陆账号
     */
    suspend fun joinChat(): Rest<Any> {
        try {
            val rest = service<ApiService>()
                .joinChat(
                    AgreementUrls.joinChatUrl,
                    null
                )
                .await()
            // A reply that arrives but carries a nonzero code is an error; only code 0 yields
            // success with its data.
            if (rest.code != 0) {
                return Rest.createError(null, rest.code, rest.msg, rest.toString())
            }
            return Rest.createSuccess(rest.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.createFailure(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            // HTTP status errors keep their status code, while any other exception is reported as
            // a network failure with an empty detail if the message is null.
            if (e is HttpException) {
                return Rest.createError(e, e.code(), "数据异常")
            }
            return Rest.createFailure(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }

    /**
     * 获取次数表
     */
    suspend fun use(): Rest<Map<String, Int>> {
        try {
            val rest = service<ApiService>()
                .use(AgreementUrls.useUrl, null)
                .await()
            if (rest.code != 0) {
                return Rest.createError(null, rest.code, rest.msg, rest.toString())
            }
            return Rest.createSuccess(rest.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.createFailure(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                return Rest.createError(e, e.code(), "数据异常")
            }
            return Rest.createFailure(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }

    /**
     * 加载消息数据
     */
    suspend fun receiveMessage(): Rest<ReceiveData> {
        try {
            // This path is a fixed string, unlike the other calls, which read their URL from
            // AgreementUrls.
            val rest = service<ApiService>()
                .receiveMessage("message/load_data", null)
                .await()
            if (rest.code != 0) {
                return Rest.createError(null, rest.code, rest.msg, rest.toString())
            }
            return Rest.createSuccess(rest.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.createFailure(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                return Rest.createError(e, e.code(), "数据异常")
            }
            return Rest.createFailure(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }

    /**
     * 获取优惠券列表
     */
    suspend fun couponList(): Rest<List<Coupons>> {
        try {
            val rest = service<ApiService>()
                .couponList(AgreementUrls.couponListUrl)
                .await()
            if (rest.code != 0) {
                return Rest.createError(null, rest.code, rest.msg, rest.toString())
            }
            return Rest.createSuccess(rest.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.createFailure(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                return Rest.createError(e, e.code(), "数据异常")
            }
            return Rest.createFailure(e, "请求失败，请查看网络是否正常。", e.message ?: "")
        }
    }
}
