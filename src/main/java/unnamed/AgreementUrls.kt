package unnamed

import android.content.Context
import com.brivaza.chatai.App
import com.brivaza.chatai.core.const_.BaseUrl
import com.brivaza.chatai.core.init.AppSettings

/**
 * The app's hosts and the addresses built on them: the environment stored under the BASE_URL
 * key (ONLINE unless chosen otherwise), the chat stream addresses on its api host, the web pages
 * on its common host.
 */
object AgreementUrls {
    val baseUrl: BaseUrl
        get() {
            val name = App.appSettings.spManager.get(AppSettings.KEYS.BASE_URL, BaseUrl.ONLINE.name)
            return BaseUrl.values().firstOrNull { it.name == name } ?: BaseUrl.ONLINE
        }

    val joinChatUrl: String get() = baseUrl.apiUri.url + "chat/join"
    val useUrl: String get() = baseUrl.apiUri.url + "chat/use"
    val couponListUrl: String get() = baseUrl.apiUri.url + "coupon/list"

    /** The GPT chat stream of the token's key. */
    fun chatUrl(key: String): String = baseUrl.apiUri.url + "chat/stream/" + key

    fun baiduChatUrl(): String = baseUrl.apiUri.url + "chat/baidu"

    /** Where the paint prompt is translated: the chat stream of the token's key, asked without streaming. */
    fun v2SseChat(key: String): String = chatUrl(key)

    fun v2SseOld(): String = baiduChatUrl()

    fun faqUrl(context: Context): String = baseUrl.commonUri.url + "page/faq.html"

    fun userAgreementUrl(context: Context): String = baseUrl.commonUri.url + "page/user_agreement.html"

    fun privacyUrl(context: Context?): String = baseUrl.commonUri.url + "page/privacy.html"
}
