/*
 * Wraps the app's HTTP API as suspend functions that each return a Rest result. The first four
 * methods fetch the ApiService themselves, await the deferred reply, and map server codes and
 * exceptions to Rest by hand. The rest forward to getService() and let fromDeferred build the
 * Rest. Both the base URL and the OkHttp setup come from AgreementUrls.baseUrl.apiUri. A shared
 * instance with cookies enabled lives in the companion.
 */
package com.brivaza.chatai.repo.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.bean.fromDeferred
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.chatai.model.CashOutData
import com.brivaza.chatai.model.ChatMessage
import com.brivaza.chatai.model.InvitedData
import com.brivaza.chatai.module.DeviceInfo
import com.brivaza.chatai.repo.net.model.CheckWordResp
import com.brivaza.chatai.repo.net.model.GoodsBean
import com.brivaza.chatai.repo.net.model.MessageReqV2
import com.brivaza.chatai.repo.net.model.ReceiveData
import com.brivaza.chatai.repo.net.model.SendMessageResp
import com.brivaza.chatai.repo.net.model.SimpleUserInfo
import com.brivaza.chatai.repo.net.model.UserInfo
import com.brivaza.chatai.sso.model.Orders
import com.brivaza.chatai.sso.model.PrePayOrder
import com.brivaza.chatai.sso.model.RegisterInfo
import com.brivaza.translate_ja.resposites.sso.model.Coupons

import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient

import retrofit2.HttpException

import unnamed.AgreementUrls
import unnamed.ApiService
import unnamed.ClientConfigurer

/**
 * enableCookieJar is passed straight to BaseNetRepo; the companion instance sets it to true.
 */
class NetRepo(enableCookieJar: Boolean) : BaseNetRepo<ApiService>(enableCookieJar) {
    /**
     * 注册并登陆账号
     */
    suspend fun joinChat(): Rest<Any> {
        // Same flow as use, receiveMessage and couponList: a reply whose body code is not 0
        // becomes an error, otherwise its data is the success value.
        try {
            val rest = service<ApiService>()
                .joinChat(
                    AgreementUrls.joinChatUrl,
                    null
                )
                .await()
            // A body code other than 0 counts as a server-side failure even when the HTTP call
            // succeeded; e.g. code 1001 yields createError(null, 1001, msg, the reply's
            // toString()).
            if (rest.code != 0) {
                return Rest.createError(null, rest.code, rest.msg, rest.toString())
            }
            return Rest.createSuccess(rest.data)
        } catch (e: CancellationException) {
            e.printStackTrace()
            return Rest.createFailure(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            // Retrofit throws HttpException for non-2xx replies; its HTTP status, e.g. 500,
            // becomes the error code with a generic data-error message.
            if (e is HttpException) {
                return Rest.createError(e, e.code(), "数据异常")
            }
            // Any other exception, such as an I/O error, becomes a failure asking the user to
            // check the network; a null message is replaced by an empty string.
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
            // The path is given as a literal here, while the other hand-written calls take theirs
            // from AgreementUrls.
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
            // Unlike the other three hand-written calls, this one passes no second argument.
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

    /**
     * Both overrides read AgreementUrls.baseUrl.apiUri, so the Retrofit base URL and the client
     * setup always refer to the same endpoint.
     */
    override fun getBaseUrl(): String = AgreementUrls.baseUrl.apiUri.url

    override fun configureClient(builder: OkHttpClient.Builder) {
        ClientConfigurer.configure(builder, AgreementUrls.baseUrl.apiUri)
    }

    /**
     * From here on, each call is a one-line delegation: getService() supplies the ApiService and
     * fromDeferred turns its deferred reply into a Rest.
     */
    suspend fun getCommonConfig(): Rest<Map<String, Any>> = fromDeferred(getService().getCommonConfig())

    /**
     * A null text is sent as an empty string, so the service never receives null.
     */
    suspend fun checkWord(text: String?): Rest<CheckWordResp> = fromDeferred(getService().checkWord(text ?: ""))

    suspend fun sendMessageV2(req: MessageReqV2): Rest<SendMessageResp> = fromDeferred(getService().sendMessageV2(req))

    suspend fun loadPaintToken(): Rest<String> = fromDeferred(getService().loadPaintToken())

    /**
     * Sends the message's serverId and its content as text; null content stays null because of the
     * safe call.
     */
    suspend fun reportMessageResp(msg: ChatMessage<*>): Rest<Any> =
        fromDeferred(getService().reportMessageResp(msg.serverId, msg.content?.toString()))

    suspend fun getVerifyCode(phone: String, type: Int): Rest<Any> = fromDeferred(getService().getVerifyCode(phone, type))

    suspend fun loginByPassword(phone: String, password: String): Rest<UserInfo> =
        fromDeferred(getService().loginByPassword(phone, password))

    suspend fun loginByVerify(phone: String, code: String): Rest<UserInfo> = fromDeferred(getService().loginByVerify(phone, code))

    /**
     * Only oaid, androidId and type are taken from the DeviceInfo.
     */
    suspend fun loginByWx(code: String, device: DeviceInfo): Rest<UserInfo> =
        fromDeferred(getService().loginByWx(code, device.oaid, device.androidId, device.type))

    suspend fun bindWechat(code: String): Rest<UserInfo> = fromDeferred(getService().bindWechat(code))

    suspend fun register(info: RegisterInfo): Rest<UserInfo> = fromDeferred(getService().register(info))

    suspend fun bindPhone(phone: String, code: String, password: String): Rest<UserInfo> =
        fromDeferred(getService().bindPhone(phone, code, password))

    suspend fun getUserInfo(): Rest<UserInfo> = fromDeferred(getService().getUserInfo())

    suspend fun logout(): Rest<Any> = fromDeferred(getService().logout())

    /** Whether the server deleted the account. */
    suspend fun deleteUser(): Boolean = fromDeferred(getService().deleteUser()).isSuccess

    suspend fun realName(id: String, name: String): Rest<Any> = fromDeferred(getService().realName(id, name))

    suspend fun getOtherUserInfo(id: Long): Rest<SimpleUserInfo> = fromDeferred(getService().getOtherUserInfo(id))

    suspend fun bindSuperior(code: String): Rest<UserInfo> = fromDeferred(getService().bindSuperior(code))

    suspend fun toggleUpdateGood(id: Long): Rest<Any> = fromDeferred(getService().toggleUpdateGood(id))

    suspend fun getGoodList(): Rest<List<GoodsBean>> = fromDeferred(getService().getGoodList())

    /**
     * upgradeId may be null and is passed through unchanged.
     */
    suspend fun createOrder(channel: Int, goodsId: Long, upgradeId: Long?): Rest<PrePayOrder> =
        fromDeferred(getService().createOrder(channel, goodsId, upgradeId))

    suspend fun getOrder(id: Long): Rest<Orders> = fromDeferred(getService().getOrder(id))

    suspend fun checkOrderPay(orderId: Long): Rest<Orders> = fromDeferred(getService().checkOrderPay(orderId))

    suspend fun deleteOrder(id: Long): Rest<Any> = fromDeferred(getService().deleteOrder(id))

    /**
     * Only current and size go to the server; pages and total on the Page are not sent.
     */
    suspend fun orderList(page: Page): Rest<PageData<Orders>> = fromDeferred(getService().orderList(page.current, page.size))

    suspend fun getInvitedData(): Rest<InvitedData> = fromDeferred(getService().getInvitedData())

    suspend fun loadCashOutData(): Rest<CashOutData> = fromDeferred(getService().loadCashOutData())

    suspend fun loadCashOut(value: Double): Rest<Any> = fromDeferred(getService().loadCashOut(value))

    suspend fun report(json: String, address: String): Rest<Any> = fromDeferred(getService().report(json, address))

    suspend fun refreshKey(): Rest<Any> = fromDeferred(getService().refreshKey())

    /**
     * instance is a var, so it can be replaced; the default one enables the cookie jar.
     */
    companion object {
        /** The shared repo of the api host. */
        var instance: NetRepo = NetRepo(true)
    }
}
