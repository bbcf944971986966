package unnamed

import com.brivaza.base.bean.BaseResp
import com.brivaza.chatai.model.CashOutData
import com.brivaza.chatai.model.InvitedData
import com.brivaza.chatai.repo.net.PageData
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
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The account, chat, pay and invite API on the api host; every answer is a BaseResp envelope.
 * The session is the cookie set by a login or register.
 */
interface ApiService {
    @POST
    fun joinChat(@Url url: String, @Body body: Map<String, String>?): Deferred<BaseResp<Any>>

    @POST
    fun use(@Url url: String, @Body body: Map<String, String>?): Deferred<BaseResp<Map<String, Int>>>

    @POST
    fun receiveMessage(@Url url: String, @Body body: Map<String, String>?): Deferred<BaseResp<ReceiveData>>

    @GET
    fun couponList(@Url url: String): Deferred<BaseResp<List<Coupons>>>

    /** A config entry: data is a map whose "val" holds the entry's JSON text. */
    @GET("config/get")
    fun getConfig(@Query("key") key: String): Deferred<BaseResp<Map<String, Any>>>

    @GET("config/common")
    fun getCommonConfig(): Deferred<BaseResp<Map<String, Any>>>

    @FormUrlEncoded
    @POST("word/check")
    fun checkWord(@Field("text") text: String): Deferred<BaseResp<CheckWordResp>>

    @POST("chat/send_v2")
    fun sendMessageV2(@Body req: MessageReqV2): Deferred<BaseResp<SendMessageResp>>

    @GET("paint/token")
    fun loadPaintToken(): Deferred<BaseResp<String>>

    @FormUrlEncoded
    @POST("message/report_resp")
    fun reportMessageResp(@Field("serverId") serverId: String?, @Field("content") content: String?): Deferred<BaseResp<Any>>

    @FormUrlEncoded
    @POST("user/verify_code")
    fun getVerifyCode(@Field("phone") phone: String, @Field("type") type: Int): Deferred<BaseResp<Any>>

    @FormUrlEncoded
    @POST("user/login_password")
    fun loginByPassword(@Field("phone") phone: String, @Field("password") password: String): Deferred<BaseResp<UserInfo>>

    @FormUrlEncoded
    @POST("user/login_code")
    fun loginByVerify(@Field("phone") phone: String, @Field("code") code: String): Deferred<BaseResp<UserInfo>>

    @FormUrlEncoded
    @POST("user/login_wx")
    fun loginByWx(@Field("code") code: String, @Field("oaid") oaid: String?, @Field("androidId") androidId: String?, @Field("type") type: Int): Deferred<BaseResp<UserInfo>>

    @FormUrlEncoded
    @POST("user/bind_wx")
    fun bindWechat(@Field("code") code: String): Deferred<BaseResp<UserInfo>>

    @POST("user/register")
    fun register(@Body info: RegisterInfo): Deferred<BaseResp<UserInfo>>

    @FormUrlEncoded
    @POST("user/bind_phone")
    fun bindPhone(@Field("phone") phone: String, @Field("code") code: String, @Field("password") password: String): Deferred<BaseResp<UserInfo>>

    @GET("user/info")
    fun getUserInfo(): Deferred<BaseResp<UserInfo>>

    @POST("user/logout")
    fun logout(): Deferred<BaseResp<Any>>

    @POST("user/delete")
    fun deleteUser(): Deferred<BaseResp<Any>>

    @FormUrlEncoded
    @POST("user/real_name")
    fun realName(@Field("idCard") id: String, @Field("name") name: String): Deferred<BaseResp<Any>>

    @GET("user/other")
    fun getOtherUserInfo(@Query("id") id: Long): Deferred<BaseResp<SimpleUserInfo>>

    @FormUrlEncoded
    @POST("user/bind_superior")
    fun bindSuperior(@Field("code") code: String): Deferred<BaseResp<UserInfo>>

    @FormUrlEncoded
    @POST("goods/upgrade_toggle")
    fun toggleUpdateGood(@Field("id") id: Long): Deferred<BaseResp<Any>>

    @GET("goods/list")
    fun getGoodList(): Deferred<BaseResp<List<GoodsBean>>>

    /** Creates an unpaid order and its prepay data for the pay channel (0 WeChat, 1 Alipay). */
    @FormUrlEncoded
    @POST("order/create")
    fun createOrder(@Field("channel") channel: Int, @Field("goodsId") goodsId: Long, @Field("upgradeId") upgradeId: Long?): Deferred<BaseResp<PrePayOrder>>

    @GET("order/get")
    fun getOrder(@Query("id") id: Long): Deferred<BaseResp<Orders>>

    @GET("order/check_pay")
    fun checkOrderPay(@Query("orderId") orderId: Long): Deferred<BaseResp<Orders>>

    @FormUrlEncoded
    @POST("order/delete")
    fun deleteOrder(@Field("id") id: Long): Deferred<BaseResp<Any>>

    @GET("order/list")
    fun orderList(@Query("current") current: Int, @Query("size") size: Int): Deferred<BaseResp<PageData<Orders>>>

    @GET("invite/data")
    fun getInvitedData(): Deferred<BaseResp<InvitedData>>

    @GET("cash_out/data")
    fun loadCashOutData(): Deferred<BaseResp<CashOutData>>

    @FormUrlEncoded
    @POST("cash_out/apply")
    fun loadCashOut(@Field("value") value: Double): Deferred<BaseResp<Any>>

    @FormUrlEncoded
    @POST("report")
    fun report(@Field("content") json: String, @Field("address") address: String): Deferred<BaseResp<Any>>

    @POST("key/refresh")
    fun refreshKey(): Deferred<BaseResp<Any>>
}
